package co.pelderia.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher activity. Its layout holds the nav host, whose graph starts at the bookmarks screen.
 */
class AppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)
    }
}
