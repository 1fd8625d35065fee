package db.app
