/*
 * A ViewModel holding the enclosures and entries repositories, declaring nothing else.
 */
package enclosures

import androidx.lifecycle.ViewModel
import entries.EntriesRepo

class EnclosuresModel(
    private val enclosuresRepo: EnclosuresRepo,
    private val entriesRepo: EntriesRepo,
) : ViewModel()
