/*
 * Defines the closed set of events a top app bar action can raise, with one singleton each, so a
 * when over them needs no else branch.
 */
package com.nordetia.android.designsystem.component.topappbar.action

sealed class TopAppBarActionEvent {
  public object Menu : TopAppBarActionEvent() {
    /**
     * Equal only to another Menu, and as an object Menu has one instance, so the type check
     * suffices.
     */
    public override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is TopAppBarActionEvent.Menu) return false
      return true
    }

    public override fun hashCode(): Int = 1656275319

    public override fun toString(): String = "Menu"
  }

  public object Back : TopAppBarActionEvent() {
    public override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is TopAppBarActionEvent.Back) return false
      return true
    }

    /**
     * Each case returns its own fixed hash, which stays consistent with equals.
     */
    public override fun hashCode(): Int = 1655943423

    public override fun toString(): String = "Back"
  }

  public object Save : TopAppBarActionEvent() {
    public override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is TopAppBarActionEvent.Save) return false
      return true
    }

    public override fun hashCode(): Int = 1656450453

    /**
     * toString gives the bare case name.
     */
    public override fun toString(): String = "Save"
  }
}
