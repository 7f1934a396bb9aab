/*
 * Moves each given media item into the target album on the IO dispatcher. It keeps the stored size
 * counters of the source and target albums in step, and reports progress on the main thread after
 * each item and completion once at the end. MoveFileJob hands that call to FileJob as its block.
 */
package app.export

import app.vault.PrivateMedia
import com.lormerel.privatespace.secretgallery.dao.MyDatabase
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun moveFile(
    targetId: Int, files: List<PrivateMedia>,
    callback: ExportCallback,
) {
    withContext(Dispatchers.IO) {
        val db = MyDatabase.Companion.getInstance()
        val albumDao = db.getAlbumDao()
        // The target album is loaded once and its in-memory size grows across the loop, being
        // saved again after every file.
        val targetAlbum = albumDao.findById(targetId)
        val photoDao = db.getPrivateMediaDao()
        var count = 0
        files.forEach { file ->
            val oldAlbum = albumDao.findById(file.albumId)
            // Each file decrements its own source album, re-read per file, and increments the
            // target album, both written back before the next file.
            oldAlbum.size--
            albumDao.update(oldAlbum)
            file.albumId = targetId
            photoDao.update(file)
            targetAlbum.size++
            albumDao.update(targetAlbum)
            count++;
            // nextInt(500) yields 0..499, so each file waits 300 to 799 ms, and three files wait
            // at least 900 ms in total.
            delay((300 + Random.Default.nextInt(500)).toLong())
            withContext(Dispatchers.Main) {
                // Runs on Main, so the callback may touch views; count is the number of files
                // moved so far.
                callback.onProgress(count, 0)
            }
        }
        withContext(Dispatchers.Main) {
            // Also fires when files is empty, right after the target lookup.
            callback.onComplete()
        }
    }
}

/** moveFile as the job OperatingFileDialog launches. */
class MoveFileJob(targetId: Int, files: List<PrivateMedia>, callback: ExportCallback, continuation: Continuation<*>?) :
    FileJob({ moveFile(targetId, files, callback) })
