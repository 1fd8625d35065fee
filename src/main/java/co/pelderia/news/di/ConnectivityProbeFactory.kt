/*
 * Builds a ConnectivityProbe as a Koin definition: it takes the Context from the scope, looks up
 * the system connectivity service and passes the ConnectivityManager to the probe.
 */
package co.pelderia.news.di

import android.content.Context
import android.net.ConnectivityManager
import co.pelderia.news.common.ConnectivityProbe
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectivityProbeFactory :
    Function2<Scope, DefinitionParameters, ConnectivityProbe> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectivityProbe {
        val context = scope.get<Context>()
        // The cast throws if the service lookup returns null.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return ConnectivityProbe(connectivityManager)
    }
}
