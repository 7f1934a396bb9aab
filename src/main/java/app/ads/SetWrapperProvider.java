/*
 * Provider that, on each a() call, takes a fresh value from the kt1 cast to it1 and wraps it in a
 * new t61.
 */
package app.ads;

public final class SetWrapperProvider implements bt1 {

    public final kt1 provider;

    public SetWrapperProvider(kt1 provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return new t61(((it1) provider).a());
    }
}
