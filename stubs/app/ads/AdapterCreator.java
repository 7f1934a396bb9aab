/* Ad service stand-in: the internal names that MyApplication's inlined MobileAds.initialize and
 * setRequestConfiguration call. Initialization completes at once, on the calling thread. */
package app.ads;

/** The mediation adapter creator; the stand-in has no adapters. */
public final class AdapterCreator {}
