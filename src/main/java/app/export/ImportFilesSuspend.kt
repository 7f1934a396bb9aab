package app.export

import android.net.Uri
import app.vault.PrivateMedia
import com.lormerel.privatespace.secretgallery.MyApplication
import com.lormerel.privatespace.secretgallery.dao.MyDatabase
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Copies each picked uri into the app's own storage, in the folder LockStateChecker names, and adds
 * its row to the album, reporting progress on the main thread after each one. A uri that cannot be
 * read counts as an error and the rest go on. At the end it hands on the uris that were copied, so
 * that their originals can be removed.
 */
suspend fun importFiles(albumId: Int, uris: List<String>, callback: ExportCallback) {
    withContext(Dispatchers.IO) {
        val app = MyApplication.getInstance()
        val db = MyDatabase.Companion.getInstance()
        val albumDao = db.getAlbumDao()
        val photoDao = db.getPrivateMediaDao()
        // The album is read once. Its size grows in memory and is written after each insert, so
        // the stored count keeps up with the rows added.
        val album = albumDao.findById(albumId)
        val folder = File(app.filesDir, LockStateChecker.INSTANCE.getRandomFolder())
        folder.mkdirs()
        var successCount = 0
        var failureCount = 0
        val importedUris = ArrayList<Uri>()
        uris.forEach {
            try {
                val uri = Uri.parse(it)
                // A random UUID name, so importing the same source twice never overwrites an
                // earlier copy.
                val file = File(folder, UUID.randomUUID().toString())
                // A null stream makes !! throw before the target file is opened, so the uri counts
                // as a failure and no row is added.
                app.contentResolver.openInputStream(uri)!!.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                val media = PrivateMedia()
                media.albumId = albumId
                // exportFiles treats a value without a leading "/" as a name under Pictures, and
                // an empty one as the private file's own name.
                media.oldPath = ContentUriHelper.queryFileInfo(uri)?.name ?: ""
                media.newPath = file.path
                // Pictures only: the picker offers images.
                media.fileType = 0
                photoDao.insert(media)
                album.size++
                albumDao.update(album)
                // Added only after the row and count are written, so only fully imported uris are
                // handed on.
                importedUris.add(uri)
                successCount++
            } catch (e: Exception) {
                e.printStackTrace()
                failureCount++
            }
            delay((300 + Random.nextInt(500)).toLong())
            withContext(Dispatchers.Main) {
                callback.onProgress(successCount, failureCount)
            }
        }
        withContext(Dispatchers.Main) {
            callback.onComplete()
            // Comes after onComplete, on the main thread. The list is empty when nothing was
            // copied.
            callback.onResult(importedUris)
        }
    }
}

/** importFiles as the job OperatingFileDialog launches. */
class ImportFilesSuspend(albumId: Int, uris: List<String>, callback: ExportCallback, continuation: Continuation<*>?) :
    FileJob({ importFiles(albumId, uris, callback) })
