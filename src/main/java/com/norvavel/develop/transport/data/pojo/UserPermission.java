/*
 * Three boolean flags, for the home page, the mine page and the bottom bar, each starting true
 * until a setter clears it.
 */
package com.norvavel.develop.transport.data.pojo;

public class UserPermission {

    private boolean needBottom = true;

    private boolean homepage = true;
    private boolean mine = true;

    public boolean isHomepage() {
        return homepage;
    }

    public void setHomepage(boolean homepage) {
        this.homepage = homepage;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean isNeedBottom() {
        return needBottom;
    }

    public void setNeedBottom(boolean needBottom) {
        this.needBottom = needBottom;
    }
}
