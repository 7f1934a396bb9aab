/*
 * Callback with progress counts, a list of URIs and a completion signal.
 */
package app.export;

import android.net.Uri;

import java.util.List;

public interface ExportCallback {

  void onProgress(int current, int total);

  void onResult(List<? extends Uri> uris);

  void onComplete();
}
