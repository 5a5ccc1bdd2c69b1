/*
 * Drives the fragment's date row and program list from each Result the channel schedule request
 * emits. On Success it reveals the guide views and hides the loader. While fragment.needsEpgReload
 * is set, it builds or refreshes the date row from the calendar, with focus on the entry whose
 * label equals the fixed todayName string. It then fills or refreshes the ScheduleAdapter from the
 * epg list, and while fragment.needsStatusReload is set it selects the program airing now and
 * calls playOrLogin. The DateChangeHandler and EpgItemClickHandler attached here send later date
 * and program picks back into the same fragment; Error hides the loader and shows the error, and
 * Loading shows the loader.
 */
package app.tv.channel.middle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.CalenderList;
import com.fennolin.torletra.data.model.remote.response.EpgList;
import com.fennolin.torletra.data.model.remote.response.GetChannelScheduleResponse;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.iptv.adapter.DateAdapter;
import app.iptv.adapter.ScheduleAdapter;
import app.model.ProgramTimeState;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FragmentGuideBinding;
import app.di.DateFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Observes the channel schedule (EPG) result and fills the date row and the schedule list.
 */
public final class ChannelScheduleObserver implements Observer {

    /**
     * Fragment whose binding, reload flags, focusIndex, epgId, liveMode, channelId and both
     * adapters this observer reads and mutates; it is shared with the handlers created here.
     */
    public final MiddleChannelFragment fragment;

    public ChannelScheduleObserver(MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        MiddleChannelFragment fragment = this.fragment;
        // The cast assumes the observed stream only emits Result values; anything else throws
        // ClassCastException.
        Result result = (Result) data;
        int i = MiddleChannelFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            // Every binding read below throws UninitializedPropertyAccessException when the
            // binding is null, so this observer must only receive results while the fragment's
            // view exists.
            FragmentGuideBinding fragmentGuideBinding = fragment.binding;
            if (fragmentGuideBinding != null) {
                // The six guide views are revealed on every success
                // before the response body is checked, so they show even when the body is null.
                fragmentGuideBinding.cvInnerStoreAppImage.setVisibility(View.VISIBLE);
                FragmentGuideBinding fragmentGuideBinding2 = fragment.binding;
                if (fragmentGuideBinding2 != null) {
                    fragmentGuideBinding2.clMiddleChannelItemDetail.setVisibility(View.VISIBLE);
                    FragmentGuideBinding fragmentGuideBinding3 = fragment.binding;
                    if (fragmentGuideBinding3 != null) {
                        fragmentGuideBinding3.rvMiddleChannels.setVisibility(View.VISIBLE);
                        FragmentGuideBinding fragmentGuideBinding4 = fragment.binding;
                        if (fragmentGuideBinding4 != null) {
                            fragmentGuideBinding4.cvMiddleChannelDates.setVisibility(View.VISIBLE);
                            FragmentGuideBinding fragmentGuideBinding5 = fragment.binding;
                            if (fragmentGuideBinding5 != null) {
                                fragmentGuideBinding5.txtMiddleChannelScheduleTitle.setVisibility(View.VISIBLE);
                                FragmentGuideBinding fragmentGuideBinding6 = fragment.binding;
                                if (fragmentGuideBinding6 != null) {
                                    fragmentGuideBinding6.rvMiddleChannelSchedule.setVisibility(View.VISIBLE);
                                    // Focus moves to viewChannelMiddle while needsEpgReload is
                                    // set. The flag is cleared only further down, after a non-null
                                    // body has arrived, so a Success with a null body keeps the
                                    // flag set and the next Success moves focus again.
                                    if (fragment.needsEpgReload) {
                                        FragmentGuideBinding fragmentGuideBinding7 = fragment.binding;
                                        if (fragmentGuideBinding7 != null) {
                                            View view2 = fragmentGuideBinding7.viewChannelMiddle;
                                            Intrinsics.checkNotNullExpressionValue(view2, "binding.viewChannelMiddle");
                                            fragment.requestFocusOn(view2);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    FragmentGuideBinding fragmentGuideBinding8 = fragment.binding;
                                    if (fragmentGuideBinding8 != null) {
                                        LottieAnimationView lottieAnimationView = fragmentGuideBinding8.loaderMiddleChannel;
                                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMiddleChannel");
                                        // The loader is hidden before the body is checked, so a
                                        // Success with a null body still ends the loading state
                                        // even though nothing else is filled.
                                        ViewUtils.hide(lottieAnimationView);
                                        // A null body leaves the date row and program list
                                        // unchanged and the method simply returns after this
                                        // block.
                                        GetChannelScheduleResponse getChannelScheduleResponse = (GetChannelScheduleResponse) ((Result.Success) result).data;
                                        if (getChannelScheduleResponse != null) {
                                            // This holder starts at IS_CURRENT and is shared with
                                            // the DateChangeHandler built below. That handler
                                            // sets it again on every date pick.
                                            ObjectRef<ProgramTimeState> timeStateRef = new ObjectRef<>();
                                            // A new holder is made on every non-null Success, but
                                            // only one that is handed to a newly built DateAdapter
                                            // reaches a handler; when the date adapter already
                                            // exists, this holder is not passed anywhere.
                                            timeStateRef.element = ProgramTimeState.IS_CURRENT;
                                            // Clearing the flag here, before the calendar is read,
                                            // means the date row is rebuilt at most once per
                                            // reload request, even if the calendar turns out to be
                                            // null or empty; later successes refresh only the
                                            // program list.
                                            if (fragment.needsEpgReload) {
                                                fragment.needsEpgReload = false;
                                                // A null calendar skips the whole date row step; the
                                                // program list is still processed below.
                                                final List<CalenderList> it = getChannelScheduleResponse.getCalender();
                                                if (it != null) {
                                                    DateFormatter dateFormatter = new DateFormatter();
                                                    dateFormatter.new Converter();
                                                    // currentDate is the device's local day formatted as
                                                    // dd-MMM-yyyy in the default locale. It is captured
                                                    // now and handed to the DateChangeHandler, which
                                                    // compares every later pick against this same
                                                    // string.
                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                                                    final String currentDate = simpleDateFormat.format(Long.valueOf(System.currentTimeMillis()));
                                                    // An empty calendar leaves the existing date
                                                    // adapter, focusIndex and scroll position untouched.
                                                    if (!it.isEmpty()) {
                                                        // Scans every day with no break, so if several days
                                                        // carry the todayName label the last one sets
                                                        // focusIndex; if none does, focusIndex keeps its
                                                        // earlier value. Example: day labels [x, todayName,
                                                        // y] set focusIndex to 1.
                                                        List<CalenderList> datesItems = CollectionsKt.toMutableList(it);
                                                        int j = 0;
                                                        int size2 = datesItems.size();
                                                        while (j < size2) {
                                                            String todayName = "امروز";
                                                            int i2 = j + 1;
                                                            // areEqual is null-safe, so a day with a null label
                                                            // simply does not match.
                                                            if (Intrinsics.areEqual(todayName, datesItems.get(j).getDay())) {
                                                                fragment.focusIndex = j;
                                                            }
                                                            j = i2;
                                                        }
                                                        // A second mutable copy is cast to ArrayList for the
                                                        // adapter; the cast throws ClassCastException if
                                                        // toMutableList returns a list of another type.
                                                        ArrayList<CalenderList> dateList = (ArrayList) CollectionsKt.toMutableList(it);
                                                        // The first reload builds the DateAdapter with a
                                                        // DateChangeHandler that holds this response's
                                                        // currentDate and timeStateRef. Later reloads take
                                                        // the other branch and reuse that adapter, so its
                                                        // handler keeps the currentDate and holder from the
                                                        // response that first built it.
                                                        if (fragment.dateAdapter == null) {
                                                            DateAdapter dateAdapter = new DateAdapter(dateList,
                                                                    new DateChangeHandler(fragment, currentDate, timeStateRef),
                                                                    fragment.focusIndex);
                                                            // The adapter is stored on the fragment before the
                                                            // views are set up, so the null check when it is
                                                            // attached always finds it.
                                                            fragment.dateAdapter = dateAdapter;
                                                            FragmentGuideBinding fragmentGuideBinding9 = fragment.binding;
                                                            if (fragmentGuideBinding9 != null) {
                                                                fragmentGuideBinding9.cvInnerStoreAppImage.setVisibility(View.VISIBLE);
                                                                FragmentGuideBinding fragmentGuideBinding10 = fragment.binding;
                                                                if (fragmentGuideBinding10 != null) {
                                                                    fragmentGuideBinding10.clMiddleChannelItemDetail.setVisibility(View.VISIBLE);
                                                                    FragmentGuideBinding fragmentGuideBinding11 = fragment.binding;
                                                                    if (fragmentGuideBinding11 != null) {
                                                                        fragmentGuideBinding11.rvMiddleChannels.setVisibility(View.VISIBLE);
                                                                        FragmentGuideBinding fragmentGuideBinding12 = fragment.binding;
                                                                        if (fragmentGuideBinding12 != null) {
                                                                            // The date strip is set to one row and its row
                                                                            // height is set before the adapter is attached, the
                                                                            // same setup the channel row gets.
                                                                            fragmentGuideBinding12.rvMiddleChannelDates.setNumRows(1);
                                                                            FragmentGuideBinding fragmentGuideBinding13 = fragment.binding;
                                                                            if (fragmentGuideBinding13 != null) {
                                                                                fragmentGuideBinding13.rvMiddleChannelDates.setRowHeight(-2);
                                                                                FragmentGuideBinding fragmentGuideBinding14 = fragment.binding;
                                                                                if (fragmentGuideBinding14 != null) {
                                                                                    RecyclerView recyclerView = fragmentGuideBinding14.rvMiddleChannelDates;
                                                                                    DateAdapter dateAdapter2 = fragment.dateAdapter;
                                                                                    if (dateAdapter2 != null) {
                                                                                        // Attaching happens only on the first build; a
                                                                                        // reused adapter is already attached and is
                                                                                        // refreshed in place instead.
                                                                                        recyclerView.setAdapter(dateAdapter2);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            DateAdapter dateAdapter3 = fragment.dateAdapter;
                                                            int focusIndex = fragment.focusIndex;
                                                            Intrinsics.checkNotNullParameter(dateList, "newContents");
                                                            // The reused adapter's list is replaced in place,
                                                            // its selectedHolder is cleared, and
                                                            // selectedPosition is set to the new focusIndex
                                                            // before notifyDataSetChanged rebinds every row.
                                                            dateAdapter3.items.clear();
                                                            dateAdapter3.items.addAll(dateList);
                                                            dateAdapter3.selectedHolder = null;
                                                            dateAdapter3.selectedPosition = focusIndex;
                                                            dateAdapter3.notifyDataSetChanged();
                                                        }
                                                        FragmentGuideBinding fragmentGuideBinding15 = fragment.binding;
                                                        if (fragmentGuideBinding15 != null) {
                                                            // Runs for both the new and the reused adapter, so
                                                            // the date row always scrolls to focusIndex after a
                                                            // non-empty calendar.
                                                            fragmentGuideBinding15.rvMiddleChannelDates.scrollToPosition(fragment.focusIndex);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                            // The program list is processed on every Success with
                                            // a non-null body, whether or not the date row step
                                            // ran.
                                            final ArrayList<EpgList> epg = getChannelScheduleResponse.getEpg();
                                            if (epg != null) {
                                                // An empty list falls through to the code that hides
                                                // the schedule title. A null list does neither, so
                                                // the title stays visible as set at the start of the
                                                // Success branch.
                                                if (!epg.isEmpty()) {
                                                    FragmentGuideBinding fragmentGuideBinding16 = fragment.binding;
                                                    if (fragmentGuideBinding16 != null) {
                                                        fragmentGuideBinding16.txtMiddleChannelScheduleTitle.setVisibility(View.VISIBLE);
                                                        ScheduleAdapter scheduleAdapter = fragment.scheduleAdapter;
                                                        // The first non-empty list creates the
                                                        // ScheduleAdapter with the response's currentTime,
                                                        // an EpgItemClickHandler and the current channelId.
                                                        // checkNotNull throws if the response has no
                                                        // currentTime.
                                                        if (scheduleAdapter == null) {
                                                            Long currentTime = getChannelScheduleResponse.getCurrentTime();
                                                            Intrinsics.checkNotNull(currentTime);
                                                            ScheduleAdapter scheduleAdapter2 = new ScheduleAdapter(epg, currentTime.longValue(),
                                                                    new EpgItemClickHandler(fragment), fragment.channelId);
                                                            scheduleAdapter = scheduleAdapter2;
                                                            // Stored on the fragment so that DateChangeHandler
                                                            // and the auto-selection below reach the same
                                                            // adapter.
                                                            fragment.scheduleAdapter = scheduleAdapter2;
                                                            FragmentGuideBinding fragmentGuideBinding17 = fragment.binding;
                                                            if (fragmentGuideBinding17 != null) {
                                                                fragmentGuideBinding17.rvMiddleChannelSchedule.setAdapter(scheduleAdapter);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // The reused adapter gets the new programs and
                                                            // currentTime in place. A null currentTime throws
                                                            // here, after the list is known to be non-empty but
                                                            // before the adapter's items are touched.
                                                            Long currentTime2 = getChannelScheduleResponse.getCurrentTime();
                                                            Intrinsics.checkNotNull(currentTime2);
                                                            long currentTimeValue = currentTime2.longValue();
                                                            long channelId = fragment.channelId;
                                                            Intrinsics.checkNotNullParameter(epg, "newContents");
                                                            scheduleAdapter.items.clear();
                                                            scheduleAdapter.items.addAll(epg);
                                                            scheduleAdapter.currentTime = currentTimeValue;
                                                            // The adapter's stored channelId is compared with
                                                            // the fragment's before it is overwritten below, so
                                                            // this tells whether the list still belongs to the
                                                            // same channel.
                                                            if (scheduleAdapter.channelId == channelId) {
                                                                // Keep the selected program if it is still in the new list
                                                                scheduleAdapter.playingPosition = -1;
                                                                int lastIndex = scheduleAdapter.items.size() - 1;
                                                                Integer selectedIndex = null;
                                                                // The first row whose id equals lastEpgId wins, and
                                                                // null ids never match. Example: lastEpgId 42 and
                                                                // ids [40, 42, 44] set playingPosition to 1; a list
                                                                // without 42 leaves it at -1.
                                                                for (int k = 0; k <= lastIndex; k++) {
                                                                    EpgList item = scheduleAdapter.items.get(k);
                                                                    Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                                                                    Long id = item.getId();
                                                                    if (id != null && id.longValue() == scheduleAdapter.lastEpgId) {
                                                                        selectedIndex = k;
                                                                        break;
                                                                    }
                                                                }
                                                                if (selectedIndex != null) {
                                                                    int index = selectedIndex;
                                                                    Long id = scheduleAdapter.items.get(index).getId();
                                                                    if (id != null && id.longValue() == scheduleAdapter.lastEpgId) {
                                                                        scheduleAdapter.playingPosition = index;
                                                                    }
                                                                }
                                                                // Mark the program airing at the adapter's current time
                                                                scheduleAdapter.currentPosition = -1;
                                                                int lastIndex2 = scheduleAdapter.items.size() - 1;
                                                                Integer liveIndex = null;
                                                                // Picks the first row with startTime < currentTime <
                                                                // endTime. Both bounds are strict, so a currentTime
                                                                // equal to a boundary matches neither neighbour. A
                                                                // null endTime throws, and so does a null startTime
                                                                // once that row's end test passes. Example:
                                                                // currentTime 1000 with rows [0–900, 900–1800] picks
                                                                // index 1.
                                                                for (int k = 0; k <= lastIndex2; k++) {
                                                                    EpgList item = scheduleAdapter.items.get(k);
                                                                    Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                                                                    Long endTime = item.getEndTime();
                                                                    Intrinsics.checkNotNull(endTime);
                                                                    if (scheduleAdapter.currentTime < endTime) {
                                                                        Long startTime = item.getStartTime();
                                                                        Intrinsics.checkNotNull(startTime);
                                                                        if (scheduleAdapter.currentTime > startTime) {
                                                                            liveIndex = k;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                if (liveIndex != null) {
                                                                    int index = liveIndex;
                                                                    Long id = scheduleAdapter.items.get(index).getId();
                                                                    // currentPosition is set only when the live row's id
                                                                    // also equals currentEpgId; otherwise it stays -1
                                                                    // even though a row is airing at currentTime.
                                                                    if (id != null && id.longValue() == scheduleAdapter.currentEpgId) {
                                                                        scheduleAdapter.currentPosition = index;
                                                                    }
                                                                }
                                                            } else {
                                                                // When the channel has changed, positions come from
                                                                // the adapter's own findCurrentEpg rather than from
                                                                // matching lastEpgId and currentEpgId.
                                                                scheduleAdapter.findCurrentEpg();
                                                            }
                                                            // channelId is written only after the comparison
                                                            // above, so the next refresh compares against this
                                                            // channel; notifyDataSetChanged then rebinds every
                                                            // row with the new positions.
                                                            scheduleAdapter.channelId = channelId;
                                                            scheduleAdapter.notifyDataSetChanged();
                                                        }
                                                        // Auto-selection runs once per needsStatusReload
                                                        // request. The flag is cleared before scanning, so a
                                                        // list with no live program also uses it up.
                                                        if (fragment.needsStatusReload) {
                                                            fragment.needsStatusReload = false;
                                                            int i3 = 0;
                                                            int size3 = epg.size();
                                                            while (i3 < size3) {
                                                                int i4 = i3 + 1;
                                                                // This scan uses the device clock, not the
                                                                // response's currentTime, so its live row can differ
                                                                // from the one the adapter marked above when the two
                                                                // clocks disagree.
                                                                long currentTime3 = System.currentTimeMillis();
                                                                Long endTime = epg.get(i3).getEndTime();
                                                                Intrinsics.checkNotNull(endTime);
                                                                // Same strict start < now < end test as the adapter
                                                                // refresh; a null endTime or startTime throws. The
                                                                // first live row wins, and the method returns right
                                                                // after handling it.
                                                                if (currentTime3 < endTime) {
                                                                    Long startTime = epg.get(i3).getStartTime();
                                                                    Intrinsics.checkNotNull(startTime);
                                                                    if (currentTime3 > startTime) {
                                                                        Long id = epg.get(i3).getId();
                                                                        Intrinsics.checkNotNull(id);
                                                                        // epgId and liveMode are stored before playOrLogin,
                                                                        // showEpgDetail and selectEpg run; selectEpg
                                                                        // receives exactly these stored values.
                                                                        fragment.epgId = id;
                                                                        fragment.liveMode = true;
                                                                        fragment.playOrLogin();
                                                                        EpgList liveItem = epg.get(i3);
                                                                        Intrinsics.checkNotNullExpressionValue(liveItem, "it1[i]");
                                                                        // The live program's details are shown before the
                                                                        // adapter highlights it.
                                                                        fragment.showEpgDetail(liveItem);
                                                                        ScheduleAdapter scheduleAdapter4 = fragment.scheduleAdapter;
                                                                        if (scheduleAdapter4 != null) {
                                                                            scheduleAdapter4.selectEpg(fragment.epgId, fragment.liveMode);
                                                                            return;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("scheduleAdapter");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        i3 = i4;
                                                                    }
                                                                } else {
                                                                    i3 = i4;
                                                                }
                                                            }
                                                            // The scan found no live program; nothing is
                                                            // selected and the flag stays cleared.
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    // Reached only when the binding was null at the
                                                    // title check; every path with a binding returns
                                                    // earlier.
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Reached only for an empty program list.
                                                FragmentGuideBinding fragmentGuideBinding18 = fragment.binding;
                                                if (fragmentGuideBinding18 != null) {
                                                    fragmentGuideBinding18.txtMiddleChannelScheduleTitle.setVisibility(View.GONE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            // Error changes only the loader and the error display; adapters, focusIndex and both
            // reload flags keep their values, so a later Success still performs any pending
            // reload.
            FragmentGuideBinding fragmentGuideBinding19 = fragment.binding;
            if (fragmentGuideBinding19 != null) {
                LottieAnimationView lottieAnimationView2 = fragmentGuideBinding19.loaderMiddleChannel;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMiddleChannel");
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Loading) {
            // Loading shows the loader over whatever date row and program list are already
            // present.
            FragmentGuideBinding fragmentGuideBinding20 = fragment.binding;
            if (fragmentGuideBinding20 != null) {
                LottieAnimationView lottieAnimationView3 = fragmentGuideBinding20.loaderMiddleChannel;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderMiddleChannel");
                ViewUtils.show(lottieAnimationView3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
