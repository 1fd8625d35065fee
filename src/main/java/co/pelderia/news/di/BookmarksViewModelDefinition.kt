package co.pelderia.news.di

import androidx.lifecycle.ViewModel
import co.pelderia.news.bookmarks.BookmarksFragmentModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object BookmarksViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
  override fun invoke(scope: Scope, p: DefinitionParameters): ViewModel {
    val kClass = BookmarksFragmentModel::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    val t = kClass.java as Class<*>
    // Class.getConstructors lists only public constructors, in no guaranteed order, so the class
    // should expose exactly one. With none, error throws IllegalStateException.
    val ct = t.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
    val p1: Array<Any>
    // Both branches resolve the same arguments from the scope. Only the debug branch pays for
    // timing and logging.
    if (scope._koin._logger.level == Level.DEBUG) {
      val d = measureDurationForResult(BookmarksViewModelArguments(scope, ct))
      p1 = d.first
      scope._koin._logger.debug("!- got arguments in " + d.second + " ms")
    } else {
      p1 = getArguments(ct, scope)
    }
    // This step needs the arguments resolved above, since they are passed to the constructor.
    val i: Any?
    if (scope._koin._logger.level == Level.DEBUG) {
      val d = measureDurationForResult(BookmarksViewModelInstance(p1, ct))
      i = d.first
      scope._koin._logger.debug("!- created instance in " + d.second + " ms")
    } else {
      i = createInstance(p1, ct)
    }
    return i as BookmarksFragmentModel
  }
}
