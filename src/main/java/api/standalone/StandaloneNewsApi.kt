package api.standalone
