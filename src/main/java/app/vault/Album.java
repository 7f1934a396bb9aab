/*
 * A serializable list entry that is either an ad row or an album holding a name, cover, password,
 * size, unlock flag and creation time in milliseconds.
 */
package app.vault;

import java.io.Serializable;
import java.util.Date;

public final class Album implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {


    /**
     * Fixed at construction, this flag alone decides the item type.
     */
    public final boolean adRow;

    @Override
    public int getItemType() {
        // The item type is -99 for the ad row and -100 for an album.
        return isAdRow() ? -99 : -100;
    }

    public boolean isAdRow() {
        return adRow;
    }
    public int id;
    public boolean initial;
    public String name;
    public int size;
    public String cover;
    public String password;
    public boolean isUnLocked;
    public long date;

    public Album() {
    // The no-argument form always builds an album, never an ad row.
    this(false);
    }

    public Album(boolean isAdRow) {
        adRow = isAdRow;
        // The text fields start empty rather than null, so toString never prints null for them.
        name = "";
        cover = "";
        password = "";
        date = new Date().getTime();
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "Album(itemType=" + getItemType() + ", id=" + id + ", initial=" + initial +", name='" + name +
                "', size=" + size + ", cover='" + cover +  "', pwd='" + password + "', isUnLock=" + isUnLocked + ", date=" + date + ")";
    }
}
