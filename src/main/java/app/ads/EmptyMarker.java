package app.ads;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public boolean equals(Object obj) {
        if (this == obj || (obj != null && EmptyMarker.class == obj.getClass())) {

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
