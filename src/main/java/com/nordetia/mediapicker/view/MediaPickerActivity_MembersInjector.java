/*
 * Fills five fields of an already created MediaPickerActivity instead of constructing it: the
 * media grid adapter, its item decoration and layout manager, and an ArrayAdapter of strings plus
 * a ListPopupWindow. injectMembers pulls one value from each provider and assigns it through a
 * matching static helper. Those helpers are public, so other code can set a single field directly.
 * Because they write the fields without setters, the fields must stay accessible from this
 * package.
 */
package com.nordetia.mediapicker.view;

import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordetia.android.views.components.recyclerview.GridItemDecoration;
import com.nordetia.mediapicker.view.recyclerview.MediaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPickerActivity_MembersInjector implements MembersInjector<MediaPickerActivity> {
  private final Provider<MediaAdapter> mediaAdapterProvider;

  private final Provider<GridItemDecoration> gridItemDecorationProvider;

  private final Provider<GridLayoutManager> mediaLayoutManagerProvider;

  /**
   * Typed with String elements and kept separate from the grid's MediaAdapter.
   */
  private final Provider<ArrayAdapter<String>> popupWindowAdapterProvider;

  private final Provider<ListPopupWindow> popupWindowProvider;

  public MediaPickerActivity_MembersInjector(Provider<MediaAdapter> mediaAdapterProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<GridLayoutManager> mediaLayoutManagerProvider,
      Provider<ArrayAdapter<String>> popupWindowAdapterProvider,
      Provider<ListPopupWindow> popupWindowProvider) {
    this.mediaAdapterProvider = mediaAdapterProvider;
    this.gridItemDecorationProvider = gridItemDecorationProvider;
    this.mediaLayoutManagerProvider = mediaLayoutManagerProvider;
    this.popupWindowAdapterProvider = popupWindowAdapterProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend on that contract rather than on
   * this class.
   */
  public static MembersInjector<MediaPickerActivity> create(
      Provider<MediaAdapter> mediaAdapterProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<GridLayoutManager> mediaLayoutManagerProvider,
      Provider<ArrayAdapter<String>> popupWindowAdapterProvider,
      Provider<ListPopupWindow> popupWindowProvider) {
    return new MediaPickerActivity_MembersInjector(mediaAdapterProvider, gridItemDecorationProvider, mediaLayoutManagerProvider, popupWindowAdapterProvider, popupWindowProvider);
  }

  @Override
  public void injectMembers(MediaPickerActivity instance) {
    injectMediaAdapter(instance, mediaAdapterProvider.get());
    injectGridItemDecoration(instance, gridItemDecorationProvider.get());
    injectMediaLayoutManager(instance, mediaLayoutManagerProvider.get());
    injectPopupWindowAdapter(instance, popupWindowAdapterProvider.get());
    injectPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * This helper and the others below are plain field writes with no null check, so passing null
   * leaves the field null.
   */
  public static void injectMediaAdapter(MediaPickerActivity instance, MediaAdapter mediaAdapter) {
    instance.mediaAdapter = mediaAdapter;
  }

  public static void injectGridItemDecoration(MediaPickerActivity instance,
      GridItemDecoration gridItemDecoration) {
    instance.gridItemDecoration = gridItemDecoration;
  }

  public static void injectMediaLayoutManager(MediaPickerActivity instance,
      GridLayoutManager mediaLayoutManager) {
    instance.mediaLayoutManager = mediaLayoutManager;
  }

  public static void injectPopupWindowAdapter(MediaPickerActivity instance,
      ArrayAdapter<String> popupWindowAdapter) {
    instance.popupWindowAdapter = popupWindowAdapter;
  }

  public static void injectPopupWindow(MediaPickerActivity instance, ListPopupWindow popupWindow) {
    instance.popupWindow = popupWindow;
  }
}
