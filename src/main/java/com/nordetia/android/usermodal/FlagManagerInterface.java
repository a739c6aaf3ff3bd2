/*
 * Declares per-modal flags for whether a modal should be shown and whether it has already been
 * shown.
 */
package com.nordetia.android.usermodal;

public interface FlagManagerInterface {
    void setShowFlag(ModalType type);

    void unsetShowFlag(ModalType type);

    boolean isShowFlagSet(ModalType type);

    void setModalShown(ModalType type);

    boolean hasModalBeenShown(ModalType type);
}
