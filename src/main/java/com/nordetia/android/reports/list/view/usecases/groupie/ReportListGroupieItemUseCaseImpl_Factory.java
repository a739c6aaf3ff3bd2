/*
 * Builds a ReportListGroupieItemUseCaseImpl from four providers: a carousel GroupAdapter, a
 * RecyclerView.LayoutManager, a CarouselItemDecorator and a TextFormatter. get() asks each
 * provider once, in the constructor's parameter order, and passes the results to newInstance.
 * create is the static way to build this factory from the same four providers.
 */
package com.nordetia.android.reports.list.view.usecases.groupie;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.common.itemdecorator.CarouselItemDecorator;
import com.nordetia.android.util.TextFormatter;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListGroupieItemUseCaseImpl_Factory implements Factory<ReportListGroupieItemUseCaseImpl> {
  private final Provider<GroupAdapter<GroupieViewHolder>> carouselAdapterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, so any layout manager the binding supplies is
   * accepted. RecyclerView lets a layout manager be attached to only one RecyclerView at a time,
   * which matters for how this binding is scoped.
   */
  private final Provider<RecyclerView.LayoutManager> carouselLayoutManagerProvider;

  private final Provider<CarouselItemDecorator> carouselDecoratorProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public ReportListGroupieItemUseCaseImpl_Factory(
      Provider<GroupAdapter<GroupieViewHolder>> carouselAdapterProvider,
      Provider<RecyclerView.LayoutManager> carouselLayoutManagerProvider,
      Provider<CarouselItemDecorator> carouselDecoratorProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.carouselAdapterProvider = carouselAdapterProvider;
    this.carouselLayoutManagerProvider = carouselLayoutManagerProvider;
    this.carouselDecoratorProvider = carouselDecoratorProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public ReportListGroupieItemUseCaseImpl get() {
    // A new use case is built on every call, and with it a fresh request to each of the four
    // providers.
    return newInstance(carouselAdapterProvider.get(), carouselLayoutManagerProvider.get(), carouselDecoratorProvider.get(), textFormatterProvider.get());
  }

  public static ReportListGroupieItemUseCaseImpl_Factory create(
      Provider<GroupAdapter<GroupieViewHolder>> carouselAdapterProvider,
      Provider<RecyclerView.LayoutManager> carouselLayoutManagerProvider,
      Provider<CarouselItemDecorator> carouselDecoratorProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new ReportListGroupieItemUseCaseImpl_Factory(carouselAdapterProvider, carouselLayoutManagerProvider, carouselDecoratorProvider, textFormatterProvider);
  }

  /**
   * Argument order must match the constructor: adapter, layout manager, decorator, then formatter.
   */
  public static ReportListGroupieItemUseCaseImpl newInstance(
      GroupAdapter<GroupieViewHolder> carouselAdapter, RecyclerView.LayoutManager carouselLayoutManager,
      CarouselItemDecorator carouselDecorator, TextFormatter textFormatter) {
    return new ReportListGroupieItemUseCaseImpl(carouselAdapter, carouselLayoutManager, carouselDecorator, textFormatter);
  }
}
