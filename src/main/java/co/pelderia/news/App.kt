/*
 * Starts Koin when the process creates its Application, before any activity, so every screen can
 * resolve its dependencies from defaultModule and appModule together.
 */
package co.pelderia.news

import android.app.Application
import co.pelderia.news.bookmarks.BookmarksFragmentModel
import db.Db
import db.Entry
import db.Feed
import db.linksAdapter
import db.offsetDateTimeAdapter
import db.openDriver
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.ksp.generated.defaultModule

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            // Registers this App, which is what get<Application>() in appModule resolves to.
            androidContext(this@App)
            modules(defaultModule, appModule)
        }
    }
}

/**
 * What the generated defaultModule takes from the app: the database and the bookmarks screen's model.
 */
val appModule = module {
    single {
        // Being a single, every get<Db>() shares this one instance and its driver.
        Db(
            driver = openDriver(get<Application>().getDatabasePath("db.db")),
            entryAdapter = Entry.Adapter(linksAdapter, offsetDateTimeAdapter, offsetDateTimeAdapter),
            feedAdapter = Feed.Adapter(linksAdapter),
        )
    }

    viewModel { BookmarksFragmentModel(get(), get()) }
}
