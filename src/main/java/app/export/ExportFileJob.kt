package app.export

import android.os.Environment
import app.vault.PrivateMedia
import com.lormerel.privatespace.secretgallery.dao.MyDatabase
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Copies each private file back to public storage, at its oldPath where that is a full path and
 * otherwise under the public Pictures folder by its name, then removes the private file, its row
 * and one from its album's count. A file that fails counts as an error and keeps its row.
 */
suspend fun exportFiles(files: List<PrivateMedia>, callback: ExportCallback) {
    withContext(Dispatchers.IO) {
        val db = MyDatabase.Companion.getInstance()
        val albumDao = db.getAlbumDao()
        val photoDao = db.getPrivateMediaDao()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        var successCount = 0
        var failureCount = 0
        files.forEach {
            try {
                val source = File(it.newPath)
                // An oldPath starting with "/" is used as the full target path. Any other value is
                // a name under Pictures, and an empty one falls back to the private file's name.
                // For example, "a.jpg" becomes Pictures/a.jpg.
                val target = if (it.oldPath.startsWith("/")) File(it.oldPath)
                else File(pictures, it.oldPath.ifEmpty { source.name })
                target.parentFile?.mkdirs()
                // Both streams close before the source is deleted, so a copy that throws leaves
                // the private file and its row in place.
                source.inputStream().use { input -> target.outputStream().use { output -> input.copyTo(output) } }
                source.delete()
                photoDao.deleteById(it.id)
                val album = albumDao.findById(it.albumId)
                album.size -= 1
                albumDao.update(album)
                successCount++
            } catch (e: Exception) {
                e.printStackTrace()
                failureCount++
            }
            // Random.nextInt(500) gives 0..499, so every file, whether it succeeded or failed, is
            // followed by a 300–799 ms pause.
            delay((300 + Random.nextInt(500)).toLong())
            withContext(Dispatchers.Main) {
                callback.onProgress(successCount, failureCount)
            }
        }
        // Runs once after the loop, on the main thread, even for an empty list.
        withContext(Dispatchers.Main) {
            callback.onComplete()
        }
    }
}

/** exportFiles as the job OperatingFileDialog launches. */
class ExportFileJob(files: List<PrivateMedia>, callback: ExportCallback, continuation: Continuation<*>?) :
    FileJob({ exportFiles(files, callback) })
