/*
 * Image entry pairing a local file path with a remote URL, plus a flag that blocks deletion. Seat
 * keeps these in its local image list and, before submit, copies their remote URLs into its
 * picture URL list. Equality and hashing depend only on the local path.
 */
package com.norvavel.develop.transport.data.pojo.task;

import java.util.Objects;

public class ImageFile {
    /**
     * Local path value that Seat treats as a placeholder entry; items with this path are never
     * copied into the submitted URL list.
     */
    public static final String KEY_ADD = "add";

    private boolean canNotDelete;
    private String localPath;
    private String remoteUrl;

    /**
     * Sets the remote URL to an empty string rather than null, so Seat's emptiness check skips the
     * image until a URL is set.
     */
    public ImageFile(String localPath) {
        this(localPath, "");
    }

    public ImageFile(String localPath, String remoteUrl) {
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
    }

    public boolean isCanNotDelete() {
        return canNotDelete;
    }

    public void setCanNotDelete(boolean canNotDelete) {
        this.canNotDelete = canNotDelete;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    /**
     * Only localPath counts: two images with the same path but different remote URLs or delete
     * flags are equal, so List.remove drops the first entry with that path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageFile imageFile = (ImageFile) o;
        return Objects.equals(localPath, imageFile.localPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(localPath);
    }
}
