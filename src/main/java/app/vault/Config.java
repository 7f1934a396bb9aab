/*
 * Holds an id, uuid, password and email, with each text field starting empty rather than null.
 */
package app.vault;

public final class Config {

    public int id;
    public String uuid = "";
    public String password = "";
    public String email = "";

    public Config() {
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // The text fields are wrapped in quotes, so an empty value prints as two quotes.
        return "Config(id=" + id + ", uuid='" + uuid + "', pwd='" + password + "', email='" +
                email + "')";
    }

}
