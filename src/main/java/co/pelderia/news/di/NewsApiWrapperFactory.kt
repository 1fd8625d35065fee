/*
 * Exposes the scope's NewsApi binding under its concrete NewsApiWrapper type, so both types
 * resolve through the same definition.
 */
package co.pelderia.news.di

import co.pelderia.news.api.NewsApi
import co.pelderia.news.api.NewsApiWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsApiWrapperFactory :
    Function2<Scope, DefinitionParameters, NewsApiWrapper> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsApiWrapper {
        // The cast throws ClassCastException unless the NewsApi definition yields a
        // NewsApiWrapper, as NewsApiFactory does.
        return scope.get<NewsApi>() as NewsApiWrapper
    }
}
