/*
 * Loads the commendations for an id, turns each into a list entry and pushes the list to the
 * ListView, and builds a conversation model when an entry is tapped. openById cancels any earlier
 * request before starting a new one, so only the latest load reaches the view. release cancels the
 * pending one and belongs where the view goes away. Every view callback arrives through the
 * scheduler transformer, which decides the thread it runs on.
 */
package com.valsatix.ui.commendations.list;

import com.valsatix.data.api.model.response.feedback.Commendation;
import com.valsatix.data.api.service.CommendationService;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;
import com.valsatix.ui.commendations.list.model.CommendationListEntry;
import com.valsatix.ui.commendations.list.model.CommendationListItem;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscription;

public final class PraisesListPresenterImpl implements CommendationsPresenter {
   ListView view;
   ErrorMessages errorMapper;
   private CommendationService service;
   private SchedulerTransformers scheduler;
   private Subscription subscription;

   public PraisesListPresenterImpl(ListView view,

                                   CommendationService service, ErrorMessages errorMapper, SchedulerTransformers scheduler) {
      this.view = view;
      this.service = service;
      this.errorMapper = errorMapper;
      this.scheduler = scheduler;
   }

   @Override
   public final void openById(long itemId) {
      view.showLoading();

      // Dropping the previous subscription first keeps a slower earlier response from overwriting
      // the newer load's items or loading state.
      SubscriptionUtils.unsubscribeQuietly(subscription);

      // Flattens the returned collection into single commendations, maps each one and collects
      // them back into one list; an empty response yields an empty list and still reaches
      // onSuccess.
      subscription = service.getCommendations(itemId, 20)
            .flatMapObservable(s -> Observable.from(s))
            .map(PraisesListPresenterImpl::toListItem)
            .toList()
            .toSingle().compose(scheduler.singleTransformer).subscribe(new SingleSubscriber<List<CommendationListItem>>() {
               @Override
               public final void onSuccess(List<CommendationListItem> items) {
                  view.showItems(items);
                  view.hideLoading();
                  view.setLoadSucceeded(true);
               }

               @Override
               public final void onError(Throwable e) {
                  // ErrorMessages turns the throwable into display text; the loader is still
                  // hidden and the flag set to false, so the view leaves the loading state on
                  // failure too.
                  view.showError(errorMapper.getErrorMessage(e));

                  view.hideLoading();
                  view.setLoadSucceeded(false);
               }
            });
   }

   /**
    * Copies every field of the API Commendation into a list entry, including the id that getId
    * later returns.
    */
   private static CommendationListItem toListItem(Commendation i) {
      return new CommendationListEntry(i.id, i.date, i.course, i.text, i.author, i.category, i.type);
   }


   /**
    * Builds the conversation model from the tapped entry's own fields with no service call; the
    * date is converted because the conversation model takes a zoned time rather than a plain date.
    */
   @Override
   public final void onItemClicked(CommendationListEntry item) {
      org.threeten.bp.LocalDate date = item.date;
      org.threeten.bp.ZoneId zone = org.threeten.bp.ZoneId.systemDefault();
      // start of the day in the system zone, moved past a gap in the zone's offsets
      ZonedDateTime zonedDateTime = date.atStartOfDay(zone);
      PraisesConversationInItem conversation = new PraisesConversationInItem(zonedDateTime, item.category, item.author,item.course,item.text,item.type);
      view.showConversation(conversation);
   }

   @Override
   public final void release() {
      // Cancels any in-flight load so no callback reaches the view after release.
      SubscriptionUtils.unsubscribeQuietly(subscription);
   }
}
