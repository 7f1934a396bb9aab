/*
 * Pairs an AdOverlayHolder parent with a growable list of string parts that starts with the part
 * given to the constructor.
 */
package app.ads;

import java.util.ArrayList;

public final class PathBuilder {

    public final AdOverlayHolder parent;
    public final ArrayList parts = new ArrayList<String>();

    public PathBuilder(AdOverlayHolder parent, String part) {
        this.parent = parent;
        this.parts.add(part);
    }
}
