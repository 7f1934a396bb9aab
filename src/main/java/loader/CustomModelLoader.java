/*
 * Plugs into Glide as a ModelLoader for String models. buildLoadData returns a StreamFetcher that
 * opens the stream only when Glide calls loadData, and Glide later calls cleanup to close that
 * stream. The Factory builds a new loader on each build call and holds no state of its own.
 */
package loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.lormerel.privatespace.secretgallery.MyApplication;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a String model as a stream: a "content://" uri through the ContentResolver, any other
 * string as the path of a private file.
 */
public final class CustomModelLoader implements ModelLoader<String, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        // The cache key is the model string alone, so two loads of the same path or uri share one
        // cache entry.
        return new LoadData<>(new ObjectKey(model), new StreamFetcher(model));
    }

    @Override
    public boolean handles(@NonNull String model) {
        // Accepts every String. A string that is neither a content uri nor a file path fails
        // later, in loadData.
        return true;
    }

    static final class StreamFetcher implements DataFetcher<InputStream> {
        private final String model;
        private InputStream stream;

        StreamFetcher(String model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                stream = model.startsWith("content://")
                        ? MyApplication.Companion.getInstance().getContentResolver().openInputStream(Uri.parse(model))
                        : new FileInputStream(model);
                // openInputStream can return null; that case is reported as a load failure instead
                // of handing null to Glide.
                if (stream == null) throw new IOException("No stream for " + model);
                callback.onDataReady(stream);
            } catch (IOException | RuntimeException e) {
                // RuntimeExceptions, such as a SecurityException from the resolver, are wrapped so
                // that onLoadFailed always receives an IOException.
                callback.onLoadFailed(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }

        @Override
        public void cleanup() {
            try {
                // stream is null when loadData failed or never ran, and then there is nothing to
                // close.
                if (stream != null) stream.close();
            } catch (IOException ignored) {
                // Nothing is left to release.
            }
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL for content uris as well as for file paths.
            return DataSource.LOCAL;
        }
    }

    public static final class Factory implements ModelLoaderFactory<String, InputStream> {
        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new CustomModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
