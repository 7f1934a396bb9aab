/*
 * Mutable builder for TrackFormat. It starts either from fixed defaults or from a full copy of an
 * existing TrackFormat, chained setters then change single fields, and build passes the builder
 * itself to the TrackFormat constructor.
 */
package app.ads;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String label;
    public String codecs;
    public int type;
    public int width;
    public int height;
    public float frameRate;
    public int rotation;
    public int stereoMode;
    public int channels;
    public int sampleCount;
    public String language;
    public TrackMetadata metadata;
    public String sampleMime;
    public String containerMime;
    public com.google.android.gms.internal.ads.t9 drmInit;
    public int bitrate;
    public int maxInputSize;
    public List frames;
    public int bufferSize;
    public byte[] thumbnail;
    public int selectionFlags;
    public int encoding;
    public float playbackSpeed;
    public long deadline;
    public int tileCount;
    public int encodingLevel;
    public com.google.android.gms.internal.ads.q9 encryption;

    public int flags;

    /**
     * Sets explicit starting values: most size and count fields begin at -1 rather than 0,
     * frameRate at -1.0f, playbackSpeed at 1.0f and deadline at Long.MAX_VALUE. Fields not listed,
     * such as type, bitrate, bufferSize and encoding, keep Java's 0, and all references start as
     * null.
     */
    public FormatBuilder() {
        flags = 0;
        stereoMode = -1;
        rotation = -1;
        playbackSpeed = 1.0f;
        frameRate = -1.0f;
        maxInputSize = -1;
        selectionFlags = -1;
        deadline = Long.MAX_VALUE;
        channels = -1;
        height = -1;
        width = -1;
        encodingLevel = -1;
        tileCount = -1;
        sampleCount = -1;
    }

    /**
     * Copies every one of the builder's 29 fields from the given format, so a format rebuilt
     * without setter calls carries the same values. The frames list and thumbnail array are shared
     * references, not copies, so changing their contents affects the source format too.
     */
    public FormatBuilder(TrackFormat format) {
        this.id = format.id;
        this.label = format.label;
        this.codecs = format.codecs;
        this.type = format.type;
        this.width = format.width;
        this.height = format.height;
        this.language = format.language;
        this.metadata = format.metadata;
        this.sampleMime = format.sampleMime;
        this.containerMime = format.containerMime;
        this.channels = format.channels;
        this.frames = format.frames;
        this.drmInit = format.drmInit;
        this.deadline = format.deadline;
        this.maxInputSize = format.maxInputSize;
        this.selectionFlags = format.selectionFlags;
        this.frameRate = format.frameRate;
        this.bitrate = format.bitrate;
        this.playbackSpeed = format.playbackSpeed;
        this.thumbnail = format.thumbnail;
        this.rotation = format.rotation;
        this.encryption = format.encryption;
        this.stereoMode = format.stereoMode;
        this.sampleCount = format.sampleCount;
        this.tileCount = format.tileCount;
        this.bufferSize = format.bufferSize;
        this.encoding = format.encoding;
        this.encodingLevel = format.encodingLevel;
        this.flags = format.flags;
    }

    /**
     * Each setter assigns one field without validation and returns this, so calls can be chained
     * before build.
     */
    public final FormatBuilder setContainerMime(String containerMime) {
        this.containerMime = containerMime;
        return this;
    }

    public final FormatBuilder setCodecs(String codecs) {
        this.codecs = codecs;
        return this;
    }

    public final FormatBuilder setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
        return this;
    }

    public final FormatBuilder setSelectionFlags(int selectionFlags) {
        this.selectionFlags = selectionFlags;
        return this;
    }

    public final FormatBuilder setFrames(List frames) {
        this.frames = frames;
        return this;
    }

    public final FormatBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final FormatBuilder setEncryption(com.google.android.gms.internal.ads.q9 encryption) {
        this.encryption = encryption;
        return this;
    }

    public final FormatBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final FormatBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public final FormatBuilder setMaxInputSize(int maxInputSize) {
        this.maxInputSize = maxInputSize;
        return this;
    }

    public final FormatBuilder setDrmInit(com.google.android.gms.internal.ads.t9 drmInit) {
        this.drmInit = drmInit;
        return this;
    }

    public final FormatBuilder setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * Stores the number in decimal text, for example 7 becomes "7"; the copy constructor keeps any
     * string id unchanged.
     */
    public final FormatBuilder setId(int id) {
        this.id = Integer.toString(id);
        return this;
    }

    public final FormatBuilder setDeadline(long deadline) {
        this.deadline = deadline;
        return this;
    }

    public final FormatBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public final FormatBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    /**
     * Passes this builder to the TrackFormat constructor; the builder's fields must be fully set
     * before this call.
     */
    public final TrackFormat build() {
        return new TrackFormat(this);
    }
}
