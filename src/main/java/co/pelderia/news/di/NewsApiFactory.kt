/*
 * Supplies NewsApi by creating a new NewsApiWrapper on every call, ignoring the scope and
 * parameters.
 */
package co.pelderia.news.di

import co.pelderia.news.api.NewsApi
import co.pelderia.news.api.NewsApiWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsApiFactory : Function2<Scope, DefinitionParameters, NewsApi> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsApi {
        return NewsApiWrapper()
    }
}
