/*
 * Singleton over one SharedPreferences file, which the static initializer opens and stores in a
 * Kotlin not-null delegate that getSp reads back. It reports the firstOpenApp flag, which defaults
 * to true when unset. It also creates a random folder name once and persists it.
 */
package app.export;

import android.content.SharedPreferences;

import com.lormerel.privatespace.secretgallery.MyApplication;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.UUID;

public final class LockStateChecker {

  public static final KProperty[] PROPERTY_DELEGATES;
  public static final LockStateChecker INSTANCE = new LockStateChecker();
  public static final ReadWriteProperty<Object, SharedPreferences> SP_DELEGATE;

  public final SharedPreferences getSp() {
    return SP_DELEGATE.getValue(this, PROPERTY_DELEGATES[0]);
  }

  public final boolean isFirstOpenApp() {
    return getSp().getBoolean("firstOpenApp", true);
  }

  public final String getRandomFolder() {
    String folder = getSp().getString("random_folder", "");
    boolean hasFolder = false;
    // A missing or empty stored value counts as absent, so a fresh UUID string is generated and
    // saved with apply. Later calls then get the same value back.
    if (folder != null && folder.length() != 0) {
      hasFolder = true;
    }
    if (!hasFolder) {
      folder = UUID.randomUUID().toString();
      getSp().edit().putString("random_folder", folder).apply();
    }
    return folder;
  }

  static {
    KProperty[] properties = new KProperty[1];
    MutablePropertyReference1Impl spProperty = new MutablePropertyReference1Impl(
        LockStateChecker.class, "sp", "getSp()Landroid/content/SharedPreferences;", 0);
    properties[0] = spProperty;
    PROPERTY_DELEGATES = properties;
    // The delegate throws IllegalStateException if read before setValue, so getSp only works once
    // this block has finished.
    SP_DELEGATE = Delegates.INSTANCE.notNull();

    // Mode 0 is Context.MODE_PRIVATE.
    SharedPreferences sp = MyApplication.Companion.getInstance()
        .getSharedPreferences("myspu", 0);
    // INSTANCE is already built here, because its field initializer runs before this static block.
    SP_DELEGATE.setValue(INSTANCE, PROPERTY_DELEGATES[0], sp);
  }
}
