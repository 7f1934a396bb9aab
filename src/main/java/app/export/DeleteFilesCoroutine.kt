/*
 * Permanently deletes vault media on the IO dispatcher. For each item it removes the underlying
 * content URI or file, then the item's database record, and decrements the recycle bin album's
 * stored size. After every item it waits briefly and reports the running counts to the callback on
 * the main thread. It finishes by reporting completion and the deleted URIs. DeleteFilesCoroutine
 * wraps this as a FileJob.
 */
package app.export

import android.net.Uri
import com.lormerel.privatespace.secretgallery.MyApplication
import com.lormerel.privatespace.secretgallery.dao.MyDatabase
import com.lormerel.privatespace.secretgallery.utils.ToastUtils
import app.vault.PrivateMedia
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random

suspend fun deleteFiles(files: List<PrivateMedia>, callback: ExportCallback) {
    withContext(Dispatchers.IO) {
        val albumDao = MyDatabase.Companion.getInstance().getAlbumDao()
        val photoDao = MyDatabase.Companion.getInstance().getPrivateMediaDao()
        // Album 99 is the recycle bin
        val recycleBinAlbum = albumDao.findById(99)

        var successCount = 0
        var failureCount = 0
        val deletedUris = ArrayList<Uri>()
        // Each item adds exactly one success or one failure, so the two counts always sum to the
        // items processed so far.
        files.forEach {
            try {
                // 删除源文件
                if (it.newPath.startsWith("content://")) {
                    val uri = Uri.parse(it.newPath)
                    val rowsDeleted =
                        MyApplication.getInstance().getContentResolver().delete(uri, null, null)
                    ToastUtils.log("delete", rowsDeleted)
                    // A success needs exactly one deleted row; zero rows counts as a failure and
                    // keeps the database record.
                    if (rowsDeleted != 1) {
                        failureCount++
                    } else {
                        photoDao.deleteById(it.id)
                        recycleBinAlbum.size -= 1
                        // The size is persisted per item, so items deleted before an exception
                        // stay counted.
                        albumDao.update(recycleBinAlbum)
                        // Only content URIs are collected, so plain file paths never reach
                        // onResult.
                        deletedUris.add(uri)
                        successCount++
                    }
                } else {
                    // 这里不是伪删除
                    if (File(it.newPath).delete()) {
                        photoDao.deleteById(it.id)
                        recycleBinAlbum.size -= 1
                        albumDao.update(recycleBinAlbum)
                        successCount++
                    } else {
                        failureCount++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failureCount++
            }
            // nextInt(500) yields 0 to 499, giving a pause of 300 to 799 ms.
            delay((300 + Random.nextInt(500)).toLong())
            withContext(Dispatchers.Main) {
                callback.onProgress(successCount, failureCount)
            }
        }
        withContext(Dispatchers.Main) {
            callback.onComplete()
            callback.onResult(deletedUris)
        }
    }
}

/** deleteFiles as the job OperatingFileDialog launches. */
class DeleteFilesCoroutine(files: List<PrivateMedia>, callback: ExportCallback, continuation: Continuation<*>?) :
    FileJob({ deleteFiles(files, callback) })
