/*
 * Registers the four repository and API objects as singletons in one Koin module.
 */
package co.pelderia.news.di

import org.koin.dsl.module

val appModule = module {
    single(definition = NewsApiSwitcherDefinition)
    single(definition = NewsApiSyncDefinition)
    single(definition = FeedsRepositoryDefinition)
    single(definition = EntriesRepositoryDefinition)
}
