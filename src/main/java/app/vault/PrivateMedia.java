/*
 * A serializable media record that links an old and a new path to an album id, with a file type,
 * creation time and flags.
 */
package app.vault;

import java.io.Serializable;
import java.util.Date;

public final class PrivateMedia implements Serializable {

    public int id;
    public int albumId;
    public String oldPath;
    public String newPath;
    public int fileType;
    public long date;
    public boolean selected;
    public boolean locked;

    public PrivateMedia() {
        oldPath = "";
        newPath = "";
        // Stamps the current time in epoch milliseconds when the record is created.
        date = new Date().getTime();
    }

    @Override
    public String toString() {
        return "PrivateMedia(id=" + id + ", albumId=" + albumId + ", oldPath='" + oldPath +"', newPath='" +
                newPath + "', fileType=" + fileType + ", date=" + date + ", select=" + selected + ")";
    }

}
