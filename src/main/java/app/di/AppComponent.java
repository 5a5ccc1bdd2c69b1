/*
 * Builds and caches every shared object the app's screens, fragments and music service receive,
 * using Dagger and Hilt component types. AppComponent holds one lazily built instance per slot: an
 * OkHttpClient, two Retrofit-backed APIs (TorletraApi and PaymentApi) and the repositories built
 * on them. Each slot is filled on first request under its own lock. Nested builder and component
 * classes form the retained, activity, fragment, view-model and service levels, and every level
 * reaches back to the same AppComponent slots through AppComponent.this. A view model is requested
 * by class name, mapped to a numbered SwitchingProvider, built with repositories from those slots,
 * and each repository pulls the API and then the client. No call order is required: whichever
 * request comes first builds the chain it needs.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel;
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel;
import com.fennolin.torletra.ui.education.view_model.EducationMainViewModel;
import com.fennolin.torletra.ui.faq.view_model.FaqViewModel;
import com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel;
import com.fennolin.torletra.ui.game.more.view_model.GameMoreViewModel;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.home.HomeViewModel;
import com.fennolin.torletra.ui.intro.view.IntroActivity;
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel;
import com.fennolin.torletra.ui.kids_mode.ValraNixActivity;
import com.fennolin.torletra.ui.kids_mode.favorite.view_model.KidsFavoriteViewModel;
import com.fennolin.torletra.ui.kids_mode.movie.MovieKidsViewModel;
import com.fennolin.torletra.ui.kids_mode.select_pic.SelectPicKidsViewModel;
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel;
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel;
import com.fennolin.torletra.ui.movie.main.view_model.MovieMainViewModel;
import com.fennolin.torletra.ui.movie.menu.view_model.MovieMenuViewModel;
import com.fennolin.torletra.ui.movie.more_category.view_model.MovieMoreCategoryViewModel;
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel;
import com.fennolin.torletra.ui.movie.more_list.view_model.MovieMoreListViewModel;
import com.fennolin.torletra.ui.movie.person.viewmodel.MoviePersonViewModel;
import com.fennolin.torletra.ui.music.album_artist.view_model.MusicAlbumArtistViewModel;
import com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel;
import com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel;
import com.fennolin.torletra.ui.music.menu.view_model.MusicMenuViewModel;
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel;
import com.fennolin.torletra.ui.music.more_admin_playlists.MusicMoreAdminPlaylistViewModel;
import com.fennolin.torletra.ui.music.more_album.view_model.MusicMoreAlbumViewModel;
import com.fennolin.torletra.ui.music.more_artist.view_model.MusicMoreArtistViewModel;
import com.fennolin.torletra.ui.music.more_category.view_model.MusicMoreCategoryViewModel;
import com.fennolin.torletra.ui.music.more_list.view_model.MusicMoreListViewModel;
import com.fennolin.torletra.ui.music.new_list.view_model.MusicNewListViewModel;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;
import com.fennolin.torletra.ui.my_list.viewModel.MyListAudioBookAndPodcastViewModel;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMoreViewModel;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBookmarkedViewModel;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel;
import com.fennolin.torletra.ui.my_list.viewModel.MyListNewsViewModel;
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel;
import com.fennolin.torletra.ui.news.middle_page.view_model.NewsMiddlePageViewModel;
import com.fennolin.torletra.ui.news.news_more.view_model.NewsMoreViewModel;
import com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel;
import com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model.VelnoVioChargeWalletViewModel;
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel;
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageMainViewModel;
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel;
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel;
import com.fennolin.torletra.ui.podi_pay.receipt.view_model.VelnoVioReceiptViewModel;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;
import com.fennolin.torletra.ui.podi_pay.transactions.view_model.VelnoVioTransactionsViewModel;
import com.fennolin.torletra.ui.profile.EditProfileViewModel;
import com.fennolin.torletra.ui.search.view_model.SearchFilterViewModel;
import com.fennolin.torletra.ui.search.view_model.SearchMainViewModel;
import com.fennolin.torletra.ui.setting.update.check_available_update.view_model.AppAvailableUpdateViewModel;
import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;
import com.fennolin.torletra.ui.setting.update.normal_update.view_model.UpdatingViewModel;
import com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel;
import com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel;
import com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.fennolin.torletra.ui.tv.view_model.TvViewModel;
import com.fennolin.torletra.utils.MyApplication;

import app.data.remote.ApiInterceptor;
import app.core.resource.PaymentApi;
import app.core.resource.TorletraApi;
import app.data.repository.MovieContentRepository;
import app.data.remote.applications.ApplicationsDataSource;
import app.repository.bill.BillRepository;
import app.repository.billing.BillingRepository;
import app.repository.charge.ChargeRepository;
import app.data.remote.core.CoreApiHolder;
import education.repository.EducationRepository;
import app.data.faq.FaqRepository;
import app.repository.internet.InternetRepository;
import app.repository.movie.MovieRepository;
import app.data.music.MusicMiddleRepository;
import app.data.music.MusicRepository;
import app.mylist.MyListRepository;
import app.data.repository.profile.ProfileRepository;
import app.data.remote.secondary.SecondaryApiHolder;
import app.data.kids.SelectPicRepository;
import app.repository.wallet.WalletRepository;

import app.intro.listeners.IntroThirdPageFragment;
import app.movie.moreepisodes.observer.MovieMoreListFragment;
import app.store.observer.StoreMiddlePageFragment;
import app.home.menu.listener.VelnoVioReceiptFragment;
import velnovio.bill.management.ui.listener.BillManagementFragment;
import app.velnovio.chargewallet.fragment.ChargeWalletFragment;
import app.kids.movie.content.ui.KidsContentFragment;
import app.ui.setting.update.normal.UpdatingFragment;
import app.kids.favorites.ui.KidsFavoritesFragment;
import app.movie.comment.ui.MovieMoreCommentFragment;
import app.tv.channelmore.ChannelsFragment;
import app.movie.detail.ui.MovieDetailFragment;
import app.music.artist.MusicArtistFragment;
import app.news.more.listeners.NewsMoreFragment;
import app.torletra.search.filter.SearchFilterFragment;
import app.music.adminplaylist.MoreAdminPlaylistFragment;
import app.music.more.list.fragment.MusicMoreListFragment;
import app.internet.packages.InternetPackageFragment2;
import app.velnovio.transactions.ui.TransactionsFragment;
import app.internet.purchase.VelnoVioFactorFragment;
import app.game.menu.middle.GameMenuFragment;
import faq.fragment.FaqFragment;
import app.mylist.ui.MyListMovieBookmarkedFragment;
import app.home.listeners.HomeFragment;
import app.profile.edit.EditProfileFragment;
import app.music.list.MusicMiddleFragment;
import app.news.middlepage.NewsMiddlePageFragment;
import app.movie.person.detail.observer.MoviePersonFragment;
import app.home.tabs.MovieMenuFragment;
import app.mylist.ui.MyListAudioBookFragment;
import app.mylist.ui.MyListMovieFragment;
import app.game.more.view.GameMoreFragment;
import app.tv.channelmore.ChannelMoreFragment;
import app.movie.person.state.MusicMoreArtistFragment;
import app.ui.store.fragment.StoreDetailFragment;
import app.movie.main.view.MovieMainFragment;
import app.mylist.ui.MyListNewsFragment;
import app.pay.simcharge.ui.VelnoVioSimChargeFragment;
import app.movie.detail.fragment.SeriesMoreEpisodeFragment;
import app.music.album.ui.MusicMoreAlbumFragment;
import app.movie.category.fragment.MovieMoreCategoryFragment;
import app.education.fragment.EducationLessonMoreFragment;
import app.tv.channel.middle.MiddleChannelFragment;
import playlist.edit.delete.EditDeleteFragment;
import app.education.fragment.LessonDetailFragment;
import app.valranix.selectpic.KidsSelectPicFragment;
import app.music.menu.fragment.MusicMenuFragment;
import app.velnovio.addbill.VelnoVioAddBillFragment;
import app.mylist.ui.MyListMovieBoughtFragment;
import music.newlist.ui.NewPlaylistFragment;
import app.news.detail.listener.NewsDetailFragment;
import app.store.fragment.StoreMoreFragment;
import app.torletra.search.filter.SearchMainFragment;
import app.mylist.ui.MyListMusicFragment;
import app.internet.packages.InternetPackageFragment;
import app.education.fragment.EducationMenuFragment;
import app.movie.category.state.MusicMoreCategoryFragment;
import app.mylist.ui.MyListPlaylistMoreFragment;

import app.applications.ui.ApplicationFragment;
import app.mylist.ui.MyListMusicFragment2;
import app.mylist.ui.MyListPodcastFragment;
import app.mylist.ui.MusicMoreFragment;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root of the component tree and owner of every app-wide instance. Its constructor only stores the
 * context module, so creating it builds nothing. Each slot below starts as its own
 * MemoizedSentinel and is replaced once by the first caller of the matching provider. The inner
 * classes are non-static, so any retained, activity, fragment, view-model or service component
 * created from this object shares these same slots.
 */
public final class AppComponent extends BaseViewComponent {

    /**
     * Read only in ActivityComponentImpl.getHiltInternalFactoryFactory, where
     * ApplicationContextModule_ProvideApplicationFactory.provideApplication turns it into the
     * Application handed to the view-model factory.
     */
    public final ApplicationContextModule applicationContextHolder;
    /**
     * Slots are typed Object because each starts as a MemoizedSentinel placeholder and later holds an
     * instance of another type; readers tell the two apart with instanceof. Each slot gets its own
     * placeholder object, and that object is the lock for that slot alone, so building one slot
     * never waits on an unrelated one. Each slot must be filled by exactly one provider: two
     * providers writing one slot would cast each other's instance and throw ClassCastException.
     * volatile lets the unlocked first read see a fully built instance. This slot ends up holding
     * ApiInterceptor.INSTANCE.
     */
    public volatile Object okHttpClientBase = new MemoizedSentinel();
    /**
     * Holds the HttpLoggingInterceptor built by provideHttpLoggingInterceptor. In the code shown
     * it is read only while provideOkHttpClient builds the shared client.
     */
    public volatile Object loggingInterceptor = new MemoizedSentinel();
    /**
     * Holds the OkHttpClient that provideOkHttpClient builds. Both the Retrofit in the retrofit
     * slot and the one in retrofitHolder are built over this one object, so its interceptors apply
     * to TorletraApi and PaymentApi calls alike.
     */
    public volatile Object okHttpClient = new MemoizedSentinel();
    /**
     * Holds the Retrofit from which TorletraApi is obtained; filled only inside
     * provideApiService().
     */
    public volatile Object retrofit = new MemoizedSentinel();
    /**
     * Holds the single TorletraApi that every repository except BillRepository is built on.
     */
    public volatile Object apiService = new MemoizedSentinel();
    /**
     * Despite its name, holds the ChargeRepository from provideAuthRepository. Seven activities
     * receive it as authRepository, and view-model ids 0, 10, 13, 44 and 47 take it in their
     * constructors.
     */
    public volatile Object authRepository = new MemoizedSentinel();
    /**
     * Holds the InternetRepository from provideLoginRepository. Seven activities receive it as
     * introRepository, as does IntroThirdPageFragment, and view-model ids 11 and 13 take it.
     */
    public volatile Object authNetworkRepository = new MemoizedSentinel();
    /**
     * Holds the ApplicationsDataSource from provideStoreRepository, which view-model ids 1, 54, 55
     * and 56 share.
     */
    public volatile Object storeRepository = new MemoizedSentinel();
    /**
     * Holds the MusicRepository from provideMusicRepository, which view-model ids 2, 22, 23, 24
     * and 26 to 30 share.
     */
    public volatile Object musicRepository = new MemoizedSentinel();
    /**
     * Holds a ProfileRepository. It has no static provider; it is filled only inside
     * SwitchingProvider case 3, for EditProfileViewModel.
     */
    public volatile Object profileRepository = new MemoizedSentinel();
    /**
     * Holds the EducationRepository from provideEducationRepository, which view-model ids 4 and 5
     * share.
     */
    public volatile Object educationRepository = new MemoizedSentinel();
    /**
     * Holds the SecondaryApiHolder from provideCommentRepository. View-model ids 4, 14, 19 and 51
     * take it as their second constructor argument.
     */
    public volatile Object commentRepository = new MemoizedSentinel();
    /**
     * Holds the MovieRepository from provideMovieRepository. View-model ids 6, 10, 14, 16 to 21,
     * 53 and 57 share it, more than use any other slot.
     */
    public volatile Object movieRepository = new MemoizedSentinel();
    /**
     * Holds a FaqRepository. It has no static provider; it is filled only inside SwitchingProvider
     * case 7, for FaqViewModel.
     */
    public volatile Object faqRepository = new MemoizedSentinel();
    /**
     * Holds the WalletRepository from provideGameRepository, which view-model ids 8 and 9 share.
     */
    public volatile Object gameRepository = new MemoizedSentinel();
    /**
     * Holds the MovieContentRepository from provideKidsRepository, which view-model ids 12 and 15
     * share.
     */
    public volatile Object kidsRepository = new MemoizedSentinel();
    /**
     * Holds the MusicMiddleRepository from provideMusicMiddleRepository, not a MyListRepository.
     * View-model ids 25 and 31 and MusicAudioService all receive this one object.
     */
    public volatile Object myListRepository = new MemoizedSentinel();
    /**
     * Holds the MyListRepository from provideMyListRepository, not a news repository. View-model
     * ids 32 to 37 share it.
     */
    public volatile Object newsRepository = new MemoizedSentinel();
    /**
     * Holds the BillingRepository from provideNewsRepository, not a search repository. View-model
     * ids 38, 39 and 40 share it.
     */
    public volatile Object searchRepository = new MemoizedSentinel();
    /**
     * Holds the Retrofit from which PaymentApi is obtained; separate from the retrofit slot,
     * but built over the same HTTP client.
     */
    public volatile Object retrofitHolder = new MemoizedSentinel();
    /**
     * Despite its name, ends up holding the PaymentApi itself, not a Retrofit.
     * provideVelnoVioApiService fills it, and in the code shown its only caller is
     * provideVelnoVioRepository.
     */
    public volatile Object velnoVioRetrofitHolder = new MemoizedSentinel();
    /**
     * Holds the BillRepository from provideVelnoVioRepository.
     */
    public volatile Object velnoVioRepository = new MemoizedSentinel();
    /**
     * Holds the CoreApiHolder from provideSearchRepository, which view-model ids 50 and 51 share.
     */
    public volatile Object settingRepository = new MemoizedSentinel();
    /**
     * Holds a SelectPicRepository. It has no static provider; it is filled only inside
     * SwitchingProvider case 52, for SelectPicKidsViewModel.
     */
    public volatile Object musicMenuRepository = new MemoizedSentinel();


    /**
     * Only stores the module. Every slot stays a sentinel until something asks for it, so no
     * client, Retrofit or repository exists until the first injection or view-model request.
     */
    public AppComponent(ApplicationContextModule applicationContextHolder) {
        this.applicationContextHolder = applicationContextHolder;
    }

    /**
     * Returns a new builder on every call. The caller must pass a non-null Service through
     * service(...) before build(), or the builder's checkNotNull throws.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder();
    }

    /**
     * Each call yields a fresh builder, and each build() yields a new retained component with its
     * own lifecycle slot. Repositories still come from this AppComponent, so they are shared
     * across all retained components.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder();
    }

    @Override
    public void injectInto(MyApplication application) {

    }

    // Each provider builds its instance once; the sentinel marks a slot that is not filled yet.
    public static ChargeRepository provideAuthRepository(AppComponent impl) {
        // Worked trace: thread A reads the sentinel S, locks S, re-reads S, builds repository R
        // and stores R. Thread B, which also read S, waits on S's lock. When it gets the lock it
        // re-reads the slot, sees R, and skips building. Every later call reads R on this unlocked
        // line and never locks.
        Object localInstance = impl.authRepository;
        if (localInstance instanceof MemoizedSentinel) {
            // The lock is the sentinel object held in the local variable, not the field. Once the
            // field is replaced, later readers take the fast path and this monitor is never
            // contended again.
            synchronized (localInstance) {
                // The re-read under the lock is what keeps a second waiting thread from building a
                // second ChargeRepository. Dropping it would let each thread that saw the sentinel
                // build and store its own instance.
                localInstance = impl.authRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    // Called while this slot's lock is held. That nests the apiService, retrofit,
                    // okHttpClient, okHttpClientBase and loggingInterceptor locks inside it,
                    // always in that direction. None of those providers calls back into a
                    // repository provider, so the order never reverses.
                    TorletraApi apiService = impl.provideApiService();
                    ChargeRepository provideAuthRepository = new ChargeRepository(apiService);
                    // DoubleCheck.reentrantCheck throws IllegalStateException if the slot already
                    // holds a different, non-sentinel object. That can only happen if building the
                    // repository re-entered this same provider on this thread and stored an
                    // instance first.
                    DoubleCheck.reentrantCheck(impl.authRepository, provideAuthRepository);
                    localInstance = provideAuthRepository;
                    // The volatile write publishes the fully constructed repository. A thread on
                    // the unlocked fast path that sees it therefore also sees the finished object.
                    impl.authRepository = localInstance;
                }
            }
        }
        // The cast never fails as long as only this method writes authRepository. Both the fast
        // path and the slow path end here with the same object.
        return (ChargeRepository) localInstance;
    }

    /**
     * Same locking pattern as provideAuthRepository, applied to the authNetworkRepository slot. It
     * yields the InternetRepository that activities, IntroThirdPageFragment and view-model ids 11
     * and 13 receive.
     */
    public static InternetRepository provideLoginRepository(AppComponent impl) {
        Object localInstance = impl.authNetworkRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.authNetworkRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    InternetRepository provideLoginRepository = new InternetRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.authNetworkRepository, provideLoginRepository);
                    localInstance = provideLoginRepository;
                    impl.authNetworkRepository = localInstance;
                }
            }
        }
        return (InternetRepository) localInstance;
    }

    /**
     * Fills storeRepository with an ApplicationsDataSource over the shared TorletraApi. The
     * application-list and store view models all get this same instance.
     */
    public static ApplicationsDataSource provideStoreRepository(AppComponent impl) {
        Object localInstance = impl.storeRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.storeRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    ApplicationsDataSource provideStoreRepository = new ApplicationsDataSource(apiService);
                    DoubleCheck.reentrantCheck(impl.storeRepository, provideStoreRepository);
                    localInstance = provideStoreRepository;
                    impl.storeRepository = localInstance;
                }
            }
        }
        return (ApplicationsDataSource) localInstance;
    }

    /**
     * Fills musicRepository once. Every music view model except ids 25 and 31 receives this
     * instance; those two take MusicMiddleRepository instead.
     */
    public static MusicRepository provideMusicRepository(AppComponent impl) {
        Object localInstance = impl.musicRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.musicRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    MusicRepository provideMusicRepository = new MusicRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.musicRepository, provideMusicRepository);
                    localInstance = provideMusicRepository;
                    impl.musicRepository = localInstance;
                }
            }
        }
        return (MusicRepository) localInstance;
    }

    /**
     * Fills educationRepository once. EducationLessonDetailViewModel and EducationMainViewModel
     * therefore see the same repository object.
     */
    public static EducationRepository provideEducationRepository(AppComponent impl) {
        Object localInstance = impl.educationRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.educationRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    EducationRepository provideEducationRepository = new EducationRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.educationRepository, provideEducationRepository);
                    localInstance = provideEducationRepository;
                    impl.educationRepository = localInstance;
                }
            }
        }
        return (EducationRepository) localInstance;
    }

    /**
     * Fills commentRepository with a SecondaryApiHolder. It is always the second argument where it
     * appears, beside the education, movie or search repository.
     */
    public static SecondaryApiHolder provideCommentRepository(AppComponent impl) {
        Object localInstance = impl.commentRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.commentRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    SecondaryApiHolder provideCommentRepository = new SecondaryApiHolder(apiService);
                    DoubleCheck.reentrantCheck(impl.commentRepository, provideCommentRepository);
                    localInstance = provideCommentRepository;
                    impl.commentRepository = localInstance;
                }
            }
        }
        return (SecondaryApiHolder) localInstance;
    }

    /**
     * Fills movieRepository once. HomeViewModel (id 10) gets it second, after ChargeRepository;
     * the other movie and TV view models get it as their first or only argument.
     */
    public static MovieRepository provideMovieRepository(AppComponent impl) {
        Object localInstance = impl.movieRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.movieRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    MovieRepository provideMovieRepository = new MovieRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.movieRepository, provideMovieRepository);
                    localInstance = provideMovieRepository;
                    impl.movieRepository = localInstance;
                }
            }
        }
        return (MovieRepository) localInstance;
    }

    /**
     * Fills the gameRepository slot with a WalletRepository. The two game view models, ids 8 and
     * 9, are its only users.
     */
    public static WalletRepository provideGameRepository(AppComponent impl) {
        Object localInstance = impl.gameRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.gameRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    WalletRepository provideGameRepository = new WalletRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.gameRepository, provideGameRepository);
                    localInstance = provideGameRepository;
                    impl.gameRepository = localInstance;
                }
            }
        }
        return (WalletRepository) localInstance;
    }

    /**
     * Fills kidsRepository with a MovieContentRepository. KidsFavoriteViewModel and
     * MovieKidsViewModel share it.
     */
    public static MovieContentRepository provideKidsRepository(AppComponent impl) {
        Object localInstance = impl.kidsRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.kidsRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    MovieContentRepository provideKidsRepository = new MovieContentRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.kidsRepository, provideKidsRepository);
                    localInstance = provideKidsRepository;
                    impl.kidsRepository = localInstance;
                }
            }
        }
        return (MovieContentRepository) localInstance;
    }

    /**
     * Reads and writes the myListRepository slot, not a slot named after this method. Keep that
     * pairing when editing: provideMyListRepository writes newsRepository, so the two never touch
     * the same field.
     */
    public static MusicMiddleRepository provideMusicMiddleRepository(AppComponent impl) {
        Object localInstance = impl.myListRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.myListRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    MusicMiddleRepository provideMusicMiddleRepository = new MusicMiddleRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.myListRepository, provideMusicMiddleRepository);
                    localInstance = provideMusicMiddleRepository;
                    impl.myListRepository = localInstance;
                }
            }
        }
        return (MusicMiddleRepository) localInstance;
    }

    /**
     * Reads and writes the newsRepository slot to hold the MyListRepository. All six my-list view
     * models, ids 32 to 37, receive this one object.
     */
    public static MyListRepository provideMyListRepository(AppComponent impl) {
        Object localInstance = impl.newsRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.newsRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    MyListRepository provideMyListRepository = new MyListRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.newsRepository, provideMyListRepository);
                    localInstance = provideMyListRepository;
                    impl.newsRepository = localInstance;
                }
            }
        }
        return (MyListRepository) localInstance;
    }

    /**
     * Reads and writes the searchRepository slot to hold a BillingRepository. The three news view
     * models, ids 38 to 40, receive it.
     */
    public static BillingRepository provideNewsRepository(AppComponent impl) {
        Object localInstance = impl.searchRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.searchRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    BillingRepository provideNewsRepository = new BillingRepository(apiService);
                    DoubleCheck.reentrantCheck(impl.searchRepository, provideNewsRepository);
                    localInstance = provideNewsRepository;
                    impl.searchRepository = localInstance;
                }
            }
        }
        return (BillingRepository) localInstance;
    }

    public static BillRepository provideVelnoVioRepository(AppComponent impl) {
        // The only repository built on PaymentApi rather than TorletraApi. It is shared by ids 41 to
        // 46, 48 and 49; id 44 also receives the ChargeRepository.
        Object localInstance = impl.velnoVioRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.velnoVioRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    // provideVelnoVioApiService() takes its own two locks while this slot's lock is
                    // held, then reaches the shared client locks. It never touches the apiService
                    // or retrofit locks.
                    PaymentApi velnoVioApiService = impl.provideVelnoVioApiService();
                    // The only constructor argument is the PaymentApi, so building this repository
                    // never creates TorletraApi or fills the apiService and retrofit slots. It
                    // still builds the shared OkHttpClient if no other path has built it yet.
                    BillRepository provideVelnoVioRepository = new BillRepository(velnoVioApiService);
                    DoubleCheck.reentrantCheck(impl.velnoVioRepository, provideVelnoVioRepository);
                    localInstance = provideVelnoVioRepository;
                    impl.velnoVioRepository = localInstance;
                }
            }
        }
        return (BillRepository) localInstance;
    }

    /**
     * Reads and writes the settingRepository slot to hold a CoreApiHolder. SearchFilterViewModel
     * and SearchMainViewModel share it.
     */
    public static CoreApiHolder provideSearchRepository(AppComponent impl) {
        Object localInstance = impl.settingRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = impl.settingRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    TorletraApi apiService = impl.provideApiService();
                    CoreApiHolder provideSearchRepository = new CoreApiHolder(apiService);
                    DoubleCheck.reentrantCheck(impl.settingRepository, provideSearchRepository);
                    localInstance = provideSearchRepository;
                    impl.settingRepository = localInstance;
                }
            }
        }
        return (CoreApiHolder) localInstance;
    }

    /**
     * Fills two slots, retrofit then apiService, each at most once. Every TorletraApi-based
     * repository receives this one instance.
     */
    public final TorletraApi provideApiService() {
        // Worked trace of a first call: apiService holds sentinel S1 and retrofit holds S2. The
        // method locks S1, then S2, builds the client if needed, builds the Retrofit into
        // retrofit, creates the TorletraApi and stores it in apiService. A second call returns the
        // stored TorletraApi from this unlocked read.
        Object localInstance = apiService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = apiService;
                if (localInstance instanceof MemoizedSentinel) {
                    // In the code shown, this nested check is reached only while apiService's lock
                    // is held. When the retrofit slot is already filled, localInstance1 already
                    // holds the cached Retrofit and the inner lock is skipped.
                    Object localInstance1 = retrofit;
                    if (localInstance1 instanceof MemoizedSentinel) {
                        synchronized (localInstance1) {
                            localInstance1 = retrofit;
                            if (localInstance1 instanceof MemoizedSentinel) {
                                // provideOkHttpClient() returns the cached client, so TorletraApi
                                // and PaymentApi share one client and its interceptors.
                                localInstance1 = NetworkModule.provideRetrofit(provideOkHttpClient());
                                // Same reentrancy guard as the repository providers, applied to
                                // the retrofit slot. The field is read again here, so it sees any
                                // value a nested call stored.
                                DoubleCheck.reentrantCheck(retrofit, localInstance1);
                                retrofit = localInstance1;
                            }
                        }
                    }
                    // Throws ClassCastException if the retrofit slot holds anything other than a
                    // Retrofit.
                    Retrofit apiClient = (Retrofit) localInstance1;
                    // Retrofit.create returns a new proxy on each call. Caching the result in
                    // apiService is what gives every TorletraApi-based repository the same proxy
                    // rather than one each.
                    TorletraApi served = (TorletraApi) apiClient.create(TorletraApi.class);
                    DoubleCheck.reentrantCheck(apiService, served);
                    localInstance = served;
                    apiService = localInstance;
                }
            }
        }
        // When the slot is already filled this returns without taking any lock. That is what most
        // repository providers hit once the first one has built the service.
        return (TorletraApi) localInstance;
    }

    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Called from inside provideOkHttpClient while the okHttpClient lock is held. After the
        // first build it returns the cached interceptor without locking.
        Object localInstance = loggingInterceptor;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = loggingInterceptor;
                if (localInstance instanceof MemoizedSentinel) {
                    HttpLoggingInterceptor provideHttpLoggingInterceptor = new HttpLoggingInterceptor();
                    // Only request and response lines are logged; headers and bodies may carry tokens.
                    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
                    provideHttpLoggingInterceptor.setLevel(level);
                    // Guards against a nested call having already stored a different interceptor,
                    // as in the other providers.
                    DoubleCheck.reentrantCheck(loggingInterceptor, provideHttpLoggingInterceptor);
                    localInstance = provideHttpLoggingInterceptor;
                    loggingInterceptor = localInstance;
                }
            }
        }
        return (HttpLoggingInterceptor) localInstance;
    }

    public final OkHttpClient provideOkHttpClient() {
        // Reached first from provideApiService or provideVelnoVioApiService, whichever runs first.
        // The other then finds the client cached, and the two Retrofit instances end up over one
        // OkHttpClient.
        Object localInstance = okHttpClient;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = okHttpClient;
                if (localInstance instanceof MemoizedSentinel) {
                    // okHttpClientBase is resolved first because the client call takes it as its
                    // first argument. It only ever receives ApiInterceptor.INSTANCE, and the cast
                    // to Interceptor throws if the slot holds anything else.
                    Object localInstance1 = okHttpClientBase;
                    if (localInstance1 instanceof MemoizedSentinel) {
                        synchronized (localInstance1) {
                            localInstance1 = okHttpClientBase;
                            if (localInstance1 instanceof MemoizedSentinel) {
                                localInstance1 = ApiInterceptor.INSTANCE;
                                DoubleCheck.reentrantCheck(okHttpClientBase, localInstance1);
                                okHttpClientBase = localInstance1;
                            }
                        }
                    }
                    // The interceptor from okHttpClientBase is the first argument and the logging
                    // interceptor the second. provideHttpLoggingInterceptor is called while this
                    // slot's lock is held, so the okHttpClient lock nests outside the
                    // loggingInterceptor lock. How the two interceptors are added to the client is
                    // decided inside NetworkModule.provideOkHttpClient.
                    localInstance = NetworkModule.provideOkHttpClient((Interceptor) localInstance1, provideHttpLoggingInterceptor());
                    // Reentrancy guard for the client slot. It fails only if building the client
                    // somehow stored a different client in okHttpClient first.
                    DoubleCheck.reentrantCheck(okHttpClient, localInstance);
                    okHttpClient = localInstance;
                }
            }
        }
        return (OkHttpClient) localInstance;
    }

    /**
     * Mirror of provideApiService for PaymentApi, with its own builder object in retrofitHolder
     * and its own API in velnoVioRetrofitHolder. It uses the same HTTP client.
     */
    public final PaymentApi provideVelnoVioApiService() {
        // Worked trace of a first call: lock velnoVioRetrofitHolder's sentinel, then
        // retrofitHolder's sentinel, build the payment Retrofit over the shared client, create the
        // PaymentApi, and store it. Later calls return that PaymentApi from this unlocked read.
        Object localInstance = velnoVioRetrofitHolder;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = velnoVioRetrofitHolder;
                if (localInstance instanceof MemoizedSentinel) {
                    // Lock order is velnoVioRetrofitHolder, then retrofitHolder, then the client
                    // locks. It shares no lock with provideApiService outside
                    // provideOkHttpClient(), so the two services can be built on different threads
                    // at once.
                    Object localInstance1 = retrofitHolder;
                    if (localInstance1 instanceof MemoizedSentinel) {
                        synchronized (localInstance1) {
                            localInstance1 = retrofitHolder;
                            if (localInstance1 instanceof MemoizedSentinel) {
                                // NetworkModule.providePaymentRetrofit gets the same cached client
                                // as NetworkModule.provideRetrofit. What sets the two Retrofit
                                // instances apart is decided inside those methods.
                                localInstance1 = NetworkModule.providePaymentRetrofit(provideOkHttpClient());
                                DoubleCheck.reentrantCheck(retrofitHolder, localInstance1);
                                retrofitHolder = localInstance1;
                            }
                        }
                    }
                    // Throws ClassCastException if retrofitHolder holds anything other than a Retrofit.
                    Retrofit apiClient = (Retrofit) localInstance1;
                    // As with TorletraApi, a single PaymentApi proxy is created and reused, so
                    // BillRepository is the only holder of a PaymentApi in the code shown.
                    PaymentApi served = (PaymentApi) apiClient.create(PaymentApi.class);
                    DoubleCheck.reentrantCheck(velnoVioRetrofitHolder, served);
                    localInstance = served;
                    velnoVioRetrofitHolder = localInstance;
                }
            }
        }
        return (PaymentApi) localInstance;
    }

    /**
     * Takes no inputs. Each build() returns a new ActivityRetainedComponentImpl bound to this
     * AppComponent through the implicit outer reference.
     */
    public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilder() {
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl();
        }

    }

    /**
     * One instance per retained scope. It owns a single ActivityRetainedLifecycle, and it is the
     * outer instance of the activity and view-model components it creates, so those share its
     * lifecycle slot. Repository slots stay in AppComponent and are shared across all retained
     * scopes.
     */
    public final class ActivityRetainedComponentImpl extends BaseFragmentComponent {
        /**
         * Follows the sentinel pattern but is scoped to this retained component, not the
         * application. A new retained component gets a new lifecycle object.
         */
        public volatile Object retainedInstance = new MemoizedSentinel();

        public ActivityRetainedComponentImpl() {

        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Same locked lazy fill as the AppComponent providers. The first call creates the
            // lifecycle through ActivityRetainedComponentManager_Lifecycle_Factory.newInstance(),
            // and every later call on this retained component returns that object.
            Object localInstance = retainedInstance;
            if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                    localInstance = retainedInstance;
                    if (localInstance instanceof MemoizedSentinel) {
                        localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(retainedInstance, localInstance);
                        retainedInstance = localInstance;
                    }
                }
            }
            return (ActivityRetainedLifecycle) localInstance;
        }

        /**
         * Returns a new builder each call. The activity component it builds is an inner class of
         * this retained component, so it reaches this retained component's lifecycle.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        /**
         * Collects the Activity before build(). Hilt's builder contract expects activity(...) to
         * be called first; build() passes along whatever the field holds at that point.
         */
        public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityComponentBuilder() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Preconditions.checkNotNull throws NullPointerException for a null activity, so a
                // null never reaches the field through this setter.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponentImpl(activity);
            }

        }

        /**
         * Per-activity component. It supplies the view-model factory and the activity member
         * injectors, and creates fragment components that delegate their factory requests back
         * here.
         */
        public final class ActivityComponentImpl extends BaseActivityComponent {

            public ActivityComponentImpl(Activity activity) {

            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextHolder);
                // If the context module yields null, this throws NullPointerException with the
                // given message before any key set is built.
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                // Class names of the view models the factory may create.
                String[] viewModelKeys = {"com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel",
                        "com.fennolin.torletra.ui.faq.view_model.FaqViewModel",
                        "com.fennolin.torletra.ui.game.more.view_model.GameMoreViewModel",
                        "com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel",
                        "com.fennolin.torletra.ui.home.HomeViewModel", "com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel",
                        "com.fennolin.torletra.ui.kids_mode.favorite.view_model.KidsFavoriteViewModel",
                        "com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel",
                        "com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel",
                        "com.fennolin.torletra.ui.kids_mode.movie.MovieKidsViewModel",
                        "com.fennolin.torletra.ui.movie.main.view_model.MovieMainViewModel",
                        "com.fennolin.torletra.ui.movie.menu.view_model.MovieMenuViewModel",
                        "com.fennolin.torletra.ui.movie.more_category.view_model.MovieMoreCategoryViewModel",
                        "com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel",
                        "com.fennolin.torletra.ui.movie.more_list.view_model.MovieMoreListViewModel",
                        "com.fennolin.torletra.ui.movie.person.viewmodel.MoviePersonViewModel",
                        "com.fennolin.torletra.ui.music.album_artist.view_model.MusicAlbumArtistViewModel",
                        "com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel",
                        "com.fennolin.torletra.ui.music.menu.view_model.MusicMenuViewModel",
                        "com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel",
                        "com.fennolin.torletra.ui.music.more_admin_playlists.MusicMoreAdminPlaylistViewModel",
                        "com.fennolin.torletra.ui.music.more_album.view_model.MusicMoreAlbumViewModel",
                        "com.fennolin.torletra.ui.music.more_artist.view_model.MusicMoreArtistViewModel",
                        "com.fennolin.torletra.ui.music.more_category.view_model.MusicMoreCategoryViewModel",
                        "com.fennolin.torletra.ui.music.more_list.view_model.MusicMoreListViewModel",
                        "com.fennolin.torletra.ui.music.new_list.view_model.MusicNewListViewModel",
                        "com.fennolin.torletra.ui.my_list.viewModel.MyListAudioBookAndPodcastViewModel",
                        "com.fennolin.torletra.ui.my_list.viewModel.MyListMoreViewModel",
                        "com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBookmarkedViewModel",
                        "com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel",
                        "com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel",
                        "com.fennolin.torletra.ui.my_list.viewModel.MyListNewsViewModel",
                        "com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel",
                        "com.fennolin.torletra.ui.news.middle_page.view_model.NewsMiddlePageViewModel",
                        "com.fennolin.torletra.ui.news.news_more.view_model.NewsMoreViewModel",
                        "com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel",
                        "com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel",
                        "com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model.VelnoVioChargeWalletViewModel",
                        "com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel",
                        "com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageMainViewModel",
                        "com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel",
                        "com.fennolin.torletra.ui.podi_pay.receipt.view_model.VelnoVioReceiptViewModel",
                        "com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel",
                        "com.fennolin.torletra.ui.podi_pay.transactions.view_model.VelnoVioTransactionsViewModel",
                        "com.fennolin.torletra.ui.search.view_model.SearchFilterViewModel",
                        "com.fennolin.torletra.ui.search.view_model.SearchMainViewModel",
                        "com.fennolin.torletra.ui.kids_mode.select_pic.SelectPicKidsViewModel",
                        "com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel",
                        "com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel",
                        "com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel",
                        "com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel",
                        "com.fennolin.torletra.ui.tv.view_model.TvViewModel",
                        "com.fennolin.torletra.ui.setting.update.normal_update.view_model.UpdatingViewModel"};
                Preconditions.checkArgument(true, "the total number of elements must fit in an int");
                // Worked layout: indices 0 to 5 hold the six names set by hand just below, and
                // indices 6 to 58 receive the 53 names from viewModelKeys. The index of each name
                // equals the SwitchingProvider id used for it in getHiltViewModelMap; for example,
                // TvViewModel lands at index 57 and is provider 57.
                Object[] keys = new Object[59];
                keys[0] = "com.fennolin.torletra.ui.setting.update.check_available_update.view_model.AppAvailableUpdateViewModel";
                keys[1] = "com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel";
                keys[2] = "com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel";
                keys[3] = "com.fennolin.torletra.ui.profile.EditProfileViewModel";
                keys[4] = "com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel";
                keys[5] = "com.fennolin.torletra.ui.education.view_model.EducationMainViewModel";
                // Copies all 53 entries starting at index 6, filling exactly 59 slots. If
                // viewModelKeys is shortened, arraycopy throws an IndexOutOfBoundsException. If
                // keys is made longer without filling it, the trailing nulls make
                // ImmutableSet.copyOf throw NullPointerException.
                System.arraycopy(viewModelKeys, 0, keys, 6, 53);
                // ImmutableSet.copyOf keeps the first of any duplicates. With the 59 distinct
                // names here the set has 59 members, the same names as the map keys in
                // getHiltViewModelMap.
                ImmutableSet<String> viewModelKeySet = (ImmutableSet) ImmutableSet.copyOf(keys);
                // Written inside ActivityComponentImpl, this creates the builder as an inner
                // instance of the enclosing ActivityRetainedComponentImpl. View-model components
                // from it belong to the retained scope, not to this activity.
                ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder();
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, viewModelKeySet, viewModelComponentBuilder);
            }

            /**
             * Returns a new builder each call. Fragment components built from it are inner to this
             * activity component.
             */
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }

            /**
             * Each activity injector here assigns the same two app-wide instances:
             * ChargeRepository to authRepository and InternetRepository to introRepository. The
             * first call on any thread may build the TorletraApi chain.
             */
            @Override
            public void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
                forceUpdateActivity.authRepository = provideAuthRepository(AppComponent.this);
                forceUpdateActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            @Override
            public void bind(TvPlayerActivity tvPlayerActivity) {
                tvPlayerActivity.authRepository = provideAuthRepository(AppComponent.this);
                tvPlayerActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            @Override
            public void injectLoginActivity(LoginActivity loginActivity) {
                loginActivity.authRepository = provideAuthRepository(AppComponent.this);
                loginActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            @Override
            public void injectHomeActivity(HomeActivity homeActivity) {
                homeActivity.authRepository = provideAuthRepository(AppComponent.this);
                homeActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            @Override
            public void onPlayerReady(MusicPlayerActivity musicPlayerActivity) {
                musicPlayerActivity.authRepository = provideAuthRepository(AppComponent.this);
                musicPlayerActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            @Override
            public void injectIntroActivity(IntroActivity introActivity) {

            }

            @Override
            public void bindPlayer(PlayerActivity playerActivity) {
                playerActivity.authRepository = provideAuthRepository(AppComponent.this);
                playerActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            @Override
            public void injectValraNixActivity(ValraNixActivity valraNixActivity) {
                valraNixActivity.authRepository = provideAuthRepository(AppComponent.this);
                valraNixActivity.introRepository = provideLoginRepository(AppComponent.this);
            }

            /**
             * Collects the Fragment before build(). Preconditions.checkNotNull rejects a null
             * fragment with NullPointerException.
             */
            public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentComponentBuilder() {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    return new FragmentComponentImpl(fragment);
                }

            }

            /**
             * Per-fragment component. Among its member injectors, only
             * inject(IntroThirdPageFragment) assigns a field; the others leave their fragment as
             * it is. Its view-model factory comes from the enclosing activity component.
             */
            public final class FragmentComponentImpl extends BaseComponentHub {

                public FragmentComponentImpl(Fragment fragmentActivity) {
                }

                @Override
                public void inject(MovieMoreListFragment movieMoreListFragment) {

                }

                @Override
                public void inject(StoreMiddlePageFragment storeMiddlePageFragment) {

                }

                @Override
                public void inject(VelnoVioReceiptFragment velnoVioReceiptFragment) {

                }

                @Override
                public void onRefresh(BillManagementFragment billManagementFragment) {

                }

                @Override
                public void onChargeWalletEvent(ChargeWalletFragment chargeWalletFragment) {

                }

                @Override
                public void inject(KidsContentFragment kidsContentFragment) {

                }

                @Override
                public void injectUpdatingFragment(UpdatingFragment updatingFragment) {

                }

                @Override
                public void inject(KidsFavoritesFragment kidsFavoritesFragment) {

                }

                @Override
                public void inject(MovieMoreCommentFragment movieMoreCommentFragment) {

                }

                @Override
                public void inject(ChannelsFragment channelsFragment) {

                }

                @Override
                public void injectFragment(MovieDetailFragment movieDetailFragment) {

                }

                @Override
                public void inject(MusicArtistFragment musicArtistFragment) {

                }

                @Override
                public void onNewsMoreSelected(NewsMoreFragment newsMoreFragment) {

                }

                @Override
                public void onHostBound(SearchFilterFragment searchFilterFragment) {

                }

                @Override
                public void onFragmentReady(MoreAdminPlaylistFragment moreAdminPlaylistFragment) {

                }

                @Override
                public void inject(MusicMoreListFragment musicMoreListFragment) {

                }

                @Override
                public void onFragmentReady(InternetPackageFragment2 internetPackageFragment2) {

                }

                @Override
                public void inject(TransactionsFragment transactionsFragment) {

                }

                @Override
                public void onFactorEvent(VelnoVioFactorFragment velnoVioFactorFragment) {

                }

                @Override
                public void onMenuReady(GameMenuFragment gameMenuFragment) {

                }

                @Override
                public void injectFragment(FaqFragment faqFragment) {

                }

                @Override
                public void injectMyListMovieBookmarkedFragment(MyListMovieBookmarkedFragment myListMovieBookmarkedFragment) {

                }

                @Override
                public void onResult(HomeFragment homeFragment) {

                }

                @Override
                public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {

                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates to the enclosing activity component, so a fragment's factory is
                    // built from the same 59-name key set as the activity's. Each call still
                    // returns a new factory object.
                    return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
                }

                @Override
                public void inject(MusicMiddleFragment musicMiddleFragment) {

                }

                @Override
                public void inject(NewsMiddlePageFragment newsMiddlePageFragment) {

                }

                @Override
                public void inject(MoviePersonFragment moviePersonFragment) {

                }

                @Override
                public void inject(MovieMenuFragment movieMenuFragment) {

                }

                @Override
                public void injectMyListAudioBookFragment(MyListAudioBookFragment myListAudioBookFragment) {

                }

                @Override
                public void onMovieSelected(MyListMovieFragment myListMovieFragment) {

                }

                @Override
                public void inject(GameMoreFragment gameMoreFragment) {

                }

                @Override
                public void inject(ChannelMoreFragment channelMoreFragment) {

                }

                @Override
                public void injectFragment(MusicMoreArtistFragment musicMoreArtistFragment) {

                }

                @Override
                public void inject(StoreDetailFragment storeDetailFragment) {

                }

                @Override
                public void inject(MovieMainFragment movieMainFragment) {

                }

                @Override
                public void onPagingAttached(MyListNewsFragment myListNewsFragment) {

                }

                @Override
                public void onSimChargeUpdate(VelnoVioSimChargeFragment velnoVioSimChargeFragment) {

                }

                @Override
                public void injectFragment(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment) {

                }

                @Override
                public void injectFragment(MusicMoreAlbumFragment musicMoreAlbumFragment) {

                }

                @Override
                public void inject(MovieMoreCategoryFragment movieMoreCategoryFragment) {

                }

                @Override
                public void attachMoreFragment(EducationLessonMoreFragment educationLessonMoreFragment) {

                }

                @Override
                public void inject(MiddleChannelFragment middleChannelFragment) {

                }

                @Override
                public void inject(EditDeleteFragment editDeleteFragment) {

                }

                @Override
                public void injectFragment(LessonDetailFragment lessonDetailFragment) {

                }

                @Override
                public void inject(KidsSelectPicFragment selectPicKidsFragment) {

                }

                @Override
                public void attach(MusicMenuFragment musicMenuFragment) {

                }

                @Override
                public void accept(VelnoVioAddBillFragment velnoVioAddBillFragment) {

                }

                @Override
                public void onContentSelected(MyListMovieBoughtFragment myListMovieBoughtFragment) {

                }

                @Override
                public void inject(IntroThirdPageFragment introThirdPageFragment) {
                    // Assigns the app-wide InternetRepository, the same object the activities
                    // receive as introRepository. It is the only fragment field set by this
                    // component.
                    introThirdPageFragment.introRepository = provideLoginRepository(AppComponent.this);
                }

                @Override
                public void injectNewPlaylistFragment(NewPlaylistFragment newPlaylistFragment) {

                }

                @Override
                public void onContentChanged(NewsDetailFragment newsDetailFragment) {

                }

                @Override
                public void navigateTo(StoreMoreFragment storeMoreFragment) {

                }

                @Override
                public void accept(SearchMainFragment searchMainFragment) {

                }

                @Override
                public void onMusicFragmentReady(MyListMusicFragment myListMusicFragment) {

                }

                @Override
                public void inject(InternetPackageFragment internetPackageFragment) {

                }

                @Override
                public void onMenuReady(EducationMenuFragment educationMenuFragment) {

                }

                @Override
                public void inject(MusicMoreCategoryFragment musicMoreCategoryFragment) {

                }

                @Override
                public void onItemSelectionChanged(MyListPlaylistMoreFragment myListPlaylistMoreFragment) {

                }

                @Override
                public void injectFragment(ApplicationFragment applicationFragment) {

                }

                @Override
                public void injectMyListContentFragment(MyListMusicFragment2 myListMusicFragment2) {

                }

                @Override
                public void inject(MyListPodcastFragment myListPodcastFragment) {

                }

                @Override
                public void onEventReceived(MusicMoreFragment musicMoreFragment) {

                }

            }

        }

        /**
         * Collects the SavedStateHandle before build(). An instance is created per
         * getHiltInternalFactoryFactory call, and the factory uses it to make view-model
         * components.
         */
        public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public SavedStateHandle viewModelStore;

            public ViewModelComponentBuilder() {
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Preconditions.checkNotNull throws NullPointerException for a null handle, so
                // only a non-null handle reaches the field through this setter.
                this.viewModelStore = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelComponentImpl(viewModelStore);
            }

        }

        /**
         * One instance per view-model component. Each Provider field starts null and is set on the
         * first getHiltViewModelMap call, so repeated map requests on the same component reuse the
         * same provider objects. The view models themselves are not cached here.
         */
        public final class ViewModelComponentImpl extends BaseReceiverComponent {
            /**
             * Like every Provider field below, this holds a SwitchingProvider whose id selects the
             * constructor to run. It is typed to the view model that id builds, and id 0 builds
             * AppAvailableUpdateViewModel.
             */
            public volatile Provider<AppAvailableUpdateViewModel> appAvailableUpdateViewModel;
            public volatile Provider<ApplicationViewModel> applicationViewModel;
            public volatile Provider<EditDeletePlaylistViewModel> editDeletePlaylistViewModel;
            public volatile Provider<EditProfileViewModel> editProfileViewModel;
            public volatile Provider<EducationLessonDetailViewModel> educationLessonDetailViewModel;
            public volatile Provider<EducationMainViewModel> educationMainViewModel;
            public volatile Provider<ExoViewModel> exoViewModel;
            public volatile Provider<FaqViewModel> faqViewModel;
            public volatile Provider<GameMoreViewModel> gameMoreViewModel;
            public volatile Provider<GameViewModel> gameViewModel;
            public volatile Provider<HomeViewModel> homeViewModel;
            public volatile Provider<IntroViewModel> introViewModel;
            public volatile Provider<KidsFavoriteViewModel> kidsFavoriteViewModel;
            public volatile Provider<LoginViewModel> loginViewModel;
            public volatile Provider<MovieDetailViewModel> movieDetailViewModel;
            public volatile Provider<MovieKidsViewModel> movieKidsViewModel;
            public volatile Provider<MovieMainViewModel> movieMainViewModel;
            public volatile Provider<MovieMenuViewModel> movieMenuViewModel;
            public volatile Provider<MovieMoreCategoryViewModel> movieMoreCategoryViewModel;
            public volatile Provider<MovieMoreCommentViewModel> movieMoreCommentViewModel;
            public volatile Provider<MovieMoreListViewModel> movieMoreListViewModel;
            public volatile Provider<MoviePersonViewModel> moviePersonViewModel;
            public volatile Provider<MusicAlbumArtistViewModel> musicAlbumArtistViewModel;
            public volatile Provider<MusicArtistViewModel> musicArtistViewModel;
            public volatile Provider<MusicMenuViewModel> musicMenuViewModel;
            public volatile Provider<MusicMiddleViewModel> musicMiddleViewModel;
            public volatile Provider<MusicMoreAdminPlaylistViewModel> musicMoreAdminPlaylistViewModel;
            public volatile Provider<MusicMoreAlbumViewModel> musicMoreAlbumViewModel;
            public volatile Provider<MusicMoreArtistViewModel> musicMoreArtistViewModel;
            public volatile Provider<MusicMoreCategoryViewModel> musicMoreCategoryViewModel;
            public volatile Provider<MusicMoreListViewModel> musicMoreListViewModel;
            public volatile Provider<MusicNewListViewModel> musicNewListViewModel;
            public volatile Provider<MyListAudioBookAndPodcastViewModel> myListAudioBookAndPodcastViewModel;
            public volatile Provider<MyListMoreViewModel> myListMoreViewModel;
            public volatile Provider<MyListMovieBookmarkedViewModel> myListMovieBookmarkedViewModel;
            public volatile Provider<MyListMovieBoughtViewModel> myListMovieBoughtViewModel;
            public volatile Provider<MyListMusicViewModel> myListMusicViewModel;
            public volatile Provider<MyListNewsViewModel> myListNewsViewModel;
            public volatile Provider<NewsDetailViewModel> newsDetailViewModel;
            public volatile Provider<NewsMiddlePageViewModel> newsMiddlePageViewModel;
            public volatile Provider<NewsMoreViewModel> newsMoreViewModel;
            public volatile Provider<VelnoVioAddBillViewModel> velnoVioAddBillViewModel;
            public volatile Provider<VelnoVioBillManagementViewModel> velnoVioBillManagementViewModel;
            public volatile Provider<VelnoVioChargeWalletViewModel> velnoVioChargeWalletViewModel;
            public volatile Provider<VelnoVioFactorViewModel> velnoVioFactorViewModel;
            public volatile Provider<VelnoVioInternetPackageMainViewModel> velnoVioInternetPackageMainViewModel;
            public volatile Provider<VelnoVioInternetPackageViewModel> velnoVioInternetPackageViewModel;
            public volatile Provider<VelnoVioReceiptViewModel> velnoVioReceiptViewModel;
            public volatile Provider<VelnoVioSimChargeViewModel> velnoVioSimChargeViewModel;
            public volatile Provider<VelnoVioTransactionsViewModel> velnoVioTransactionsViewModel;
            public volatile Provider<SearchFilterViewModel> searchFilterViewModel;
            public volatile Provider<SearchMainViewModel> searchMainViewModel;
            public volatile Provider<SelectPicKidsViewModel> selectPicKidsViewModel;
            public volatile Provider<SeriesMoreEpisodeViewModel> seriesMoreEpisodeViewModel;
            public volatile Provider<StoreDetailPageViewModel> storeDetailPageViewModel;
            public volatile Provider<StoreMiddlePageViewModel> storeMiddlePageViewModel;
            public volatile Provider<StoreMorePageViewModel> storeMorePageViewModel;
            public volatile Provider<TvViewModel> tvViewModel;
            public volatile Provider<UpdatingViewModel> updatingViewModel;

            /**
             * Builds nothing up front. All providers are created on demand in getHiltViewModelMap.
             */
            public ViewModelComponentImpl(SavedStateHandle viewModelStore) {


            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Sized for 59 entries, one per SwitchingProvider id 0 to 58. The entries are
                // added in the same order as the key set in getHiltInternalFactoryFactory.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(59);
                // Lazy provider creation without a lock. If two threads race, each may create a
                // SwitchingProvider(0) and the last write wins. The two objects carry the same id
                // and build the same kind of view model.
                Provider appAvailableUpdateViewModel = this.appAvailableUpdateViewModel;
                if (appAvailableUpdateViewModel == null) {
                    appAvailableUpdateViewModel = new SwitchingProvider<>(0);
                    this.appAvailableUpdateViewModel = appAvailableUpdateViewModel;
                }
                // The key is the view model's fully qualified class name, matching index 0 of the
                // key set built in getHiltInternalFactoryFactory.
                builder.put("com.fennolin.torletra.ui.setting.update.check_available_update.view_model.AppAvailableUpdateViewModel",
                        appAvailableUpdateViewModel);
                Provider applicationViewModel = this.applicationViewModel;
                if (applicationViewModel == null) {
                    applicationViewModel = new SwitchingProvider<>(1);
                    this.applicationViewModel = applicationViewModel;
                }
                builder.put("com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel", applicationViewModel);
                Provider editDeletePlaylistViewModel = this.editDeletePlaylistViewModel;
                if (editDeletePlaylistViewModel == null) {
                    editDeletePlaylistViewModel = new SwitchingProvider<>(2);
                    this.editDeletePlaylistViewModel = editDeletePlaylistViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel",
                        editDeletePlaylistViewModel);
                Provider editProfileViewModel = this.editProfileViewModel;
                if (editProfileViewModel == null) {
                    editProfileViewModel = new SwitchingProvider<>(3);
                    this.editProfileViewModel = editProfileViewModel;
                }
                builder.put("com.fennolin.torletra.ui.profile.EditProfileViewModel", editProfileViewModel);
                // Id 4 builds a view model that needs both EducationRepository and
                // SecondaryApiHolder. Its get() call may therefore fill two repository slots at
                // once.
                Provider educationLessonDetailViewModel = this.educationLessonDetailViewModel;
                if (educationLessonDetailViewModel == null) {
                    educationLessonDetailViewModel = new SwitchingProvider<>(4);
                    this.educationLessonDetailViewModel = educationLessonDetailViewModel;
                }
                builder.put("com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel",
                        educationLessonDetailViewModel);
                Provider educationMainViewModel = this.educationMainViewModel;
                if (educationMainViewModel == null) {
                    educationMainViewModel = new SwitchingProvider<>(5);
                    this.educationMainViewModel = educationMainViewModel;
                }
                builder.put("com.fennolin.torletra.ui.education.view_model.EducationMainViewModel", educationMainViewModel);
                Provider exoViewModel = this.exoViewModel;
                if (exoViewModel == null) {
                    exoViewModel = new SwitchingProvider<>(6);
                    this.exoViewModel = exoViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel", exoViewModel);
                Provider faqViewModel = this.faqViewModel;
                if (faqViewModel == null) {
                    faqViewModel = new SwitchingProvider<>(7);
                    this.faqViewModel = faqViewModel;
                }
                builder.put("com.fennolin.torletra.ui.faq.view_model.FaqViewModel", faqViewModel);
                Provider gameMoreViewModel = this.gameMoreViewModel;
                if (gameMoreViewModel == null) {
                    gameMoreViewModel = new SwitchingProvider<>(8);
                    this.gameMoreViewModel = gameMoreViewModel;
                }
                builder.put("com.fennolin.torletra.ui.game.more.view_model.GameMoreViewModel", gameMoreViewModel);
                Provider gameViewModel = this.gameViewModel;
                if (gameViewModel == null) {
                    gameViewModel = new SwitchingProvider<>(9);
                    this.gameViewModel = gameViewModel;
                }
                builder.put("com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel", gameViewModel);
                // Id 10's view model depends on two slots, authRepository and movieRepository,
                // both filled through their static providers.
                Provider homeViewModel = this.homeViewModel;
                if (homeViewModel == null) {
                    homeViewModel = new SwitchingProvider<>(10);
                    this.homeViewModel = homeViewModel;
                }
                builder.put("com.fennolin.torletra.ui.home.HomeViewModel", homeViewModel);
                Provider introViewModel = this.introViewModel;
                if (introViewModel == null) {
                    introViewModel = new SwitchingProvider<>(11);
                    this.introViewModel = introViewModel;
                }
                builder.put("com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel", introViewModel);
                Provider kidsFavoriteViewModel = this.kidsFavoriteViewModel;
                if (kidsFavoriteViewModel == null) {
                    kidsFavoriteViewModel = new SwitchingProvider<>(12);
                    this.kidsFavoriteViewModel = kidsFavoriteViewModel;
                }
                builder.put("com.fennolin.torletra.ui.kids_mode.favorite.view_model.KidsFavoriteViewModel", kidsFavoriteViewModel);
                Provider loginViewModel = this.loginViewModel;
                if (loginViewModel == null) {
                    loginViewModel = new SwitchingProvider<>(13);
                    this.loginViewModel = loginViewModel;
                }
                builder.put("com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel", loginViewModel);
                Provider movieDetailViewModel = this.movieDetailViewModel;
                if (movieDetailViewModel == null) {
                    movieDetailViewModel = new SwitchingProvider<>(14);
                    this.movieDetailViewModel = movieDetailViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel", movieDetailViewModel);
                Provider movieKidsViewModel = this.movieKidsViewModel;
                if (movieKidsViewModel == null) {
                    movieKidsViewModel = new SwitchingProvider<>(15);
                    this.movieKidsViewModel = movieKidsViewModel;
                }
                builder.put("com.fennolin.torletra.ui.kids_mode.movie.MovieKidsViewModel", movieKidsViewModel);
                Provider movieMainViewModel = this.movieMainViewModel;
                if (movieMainViewModel == null) {
                    movieMainViewModel = new SwitchingProvider<>(16);
                    this.movieMainViewModel = movieMainViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.main.view_model.MovieMainViewModel", movieMainViewModel);
                Provider movieMenuViewModel = this.movieMenuViewModel;
                if (movieMenuViewModel == null) {
                    movieMenuViewModel = new SwitchingProvider<>(17);
                    this.movieMenuViewModel = movieMenuViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.menu.view_model.MovieMenuViewModel", movieMenuViewModel);
                Provider movieMoreCategoryViewModel = this.movieMoreCategoryViewModel;
                if (movieMoreCategoryViewModel == null) {
                    movieMoreCategoryViewModel = new SwitchingProvider<>(18);
                    this.movieMoreCategoryViewModel = movieMoreCategoryViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.more_category.view_model.MovieMoreCategoryViewModel",
                        movieMoreCategoryViewModel);
                Provider movieMoreCommentViewModel = this.movieMoreCommentViewModel;
                if (movieMoreCommentViewModel == null) {
                    movieMoreCommentViewModel = new SwitchingProvider<>(19);
                    this.movieMoreCommentViewModel = movieMoreCommentViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel", movieMoreCommentViewModel);
                Provider movieMoreListViewModel = this.movieMoreListViewModel;
                if (movieMoreListViewModel == null) {
                    movieMoreListViewModel = new SwitchingProvider<>(20);
                    this.movieMoreListViewModel = movieMoreListViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.more_list.view_model.MovieMoreListViewModel", movieMoreListViewModel);
                Provider moviePersonViewModel = this.moviePersonViewModel;
                if (moviePersonViewModel == null) {
                    moviePersonViewModel = new SwitchingProvider<>(21);
                    this.moviePersonViewModel = moviePersonViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.person.viewmodel.MoviePersonViewModel", moviePersonViewModel);
                Provider musicAlbumArtistViewModel = this.musicAlbumArtistViewModel;
                if (musicAlbumArtistViewModel == null) {
                    musicAlbumArtistViewModel = new SwitchingProvider<>(22);
                    this.musicAlbumArtistViewModel = musicAlbumArtistViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.album_artist.view_model.MusicAlbumArtistViewModel",
                        musicAlbumArtistViewModel);
                Provider musicArtistViewModel = this.musicArtistViewModel;
                if (musicArtistViewModel == null) {
                    musicArtistViewModel = new SwitchingProvider<>(23);
                    this.musicArtistViewModel = musicArtistViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel", musicArtistViewModel);
                Provider musicMenuViewModel = this.musicMenuViewModel;
                if (musicMenuViewModel == null) {
                    musicMenuViewModel = new SwitchingProvider<>(24);
                    this.musicMenuViewModel = musicMenuViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.menu.view_model.MusicMenuViewModel", musicMenuViewModel);
                Provider musicMiddleViewModel = this.musicMiddleViewModel;
                if (musicMiddleViewModel == null) {
                    musicMiddleViewModel = new SwitchingProvider<>(25);
                    this.musicMiddleViewModel = musicMiddleViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel", musicMiddleViewModel);
                Provider musicMoreAdminPlaylistViewModel = this.musicMoreAdminPlaylistViewModel;
                if (musicMoreAdminPlaylistViewModel == null) {
                    musicMoreAdminPlaylistViewModel = new SwitchingProvider<>(26);
                    this.musicMoreAdminPlaylistViewModel = musicMoreAdminPlaylistViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.more_admin_playlists.MusicMoreAdminPlaylistViewModel",
                        musicMoreAdminPlaylistViewModel);
                Provider musicMoreAlbumViewModel = this.musicMoreAlbumViewModel;
                if (musicMoreAlbumViewModel == null) {
                    musicMoreAlbumViewModel = new SwitchingProvider<>(27);
                    this.musicMoreAlbumViewModel = musicMoreAlbumViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.more_album.view_model.MusicMoreAlbumViewModel", musicMoreAlbumViewModel);
                Provider musicMoreArtistViewModel = this.musicMoreArtistViewModel;
                if (musicMoreArtistViewModel == null) {
                    musicMoreArtistViewModel = new SwitchingProvider<>(28);
                    this.musicMoreArtistViewModel = musicMoreArtistViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.more_artist.view_model.MusicMoreArtistViewModel",
                        musicMoreArtistViewModel);
                Provider musicMoreCategoryViewModel = this.musicMoreCategoryViewModel;
                if (musicMoreCategoryViewModel == null) {
                    musicMoreCategoryViewModel = new SwitchingProvider<>(29);
                    this.musicMoreCategoryViewModel = musicMoreCategoryViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.more_category.view_model.MusicMoreCategoryViewModel",
                        musicMoreCategoryViewModel);
                Provider musicMoreListViewModel = this.musicMoreListViewModel;
                if (musicMoreListViewModel == null) {
                    musicMoreListViewModel = new SwitchingProvider<>(30);
                    this.musicMoreListViewModel = musicMoreListViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.more_list.view_model.MusicMoreListViewModel", musicMoreListViewModel);
                Provider musicNewListViewModel = this.musicNewListViewModel;
                if (musicNewListViewModel == null) {
                    musicNewListViewModel = new SwitchingProvider<>(31);
                    this.musicNewListViewModel = musicNewListViewModel;
                }
                builder.put("com.fennolin.torletra.ui.music.new_list.view_model.MusicNewListViewModel", musicNewListViewModel);
                Provider myListAudioBookAndPodcastViewModel = this.myListAudioBookAndPodcastViewModel;
                if (myListAudioBookAndPodcastViewModel == null) {
                    myListAudioBookAndPodcastViewModel = new SwitchingProvider<>(32);
                    this.myListAudioBookAndPodcastViewModel = myListAudioBookAndPodcastViewModel;
                }
                builder.put("com.fennolin.torletra.ui.my_list.viewModel.MyListAudioBookAndPodcastViewModel",
                        myListAudioBookAndPodcastViewModel);
                Provider myListMoreViewModel = this.myListMoreViewModel;
                if (myListMoreViewModel == null) {
                    myListMoreViewModel = new SwitchingProvider<>(33);
                    this.myListMoreViewModel = myListMoreViewModel;
                }
                builder.put("com.fennolin.torletra.ui.my_list.viewModel.MyListMoreViewModel", myListMoreViewModel);
                Provider myListMovieBookmarkedViewModel = this.myListMovieBookmarkedViewModel;
                if (myListMovieBookmarkedViewModel == null) {
                    myListMovieBookmarkedViewModel = new SwitchingProvider<>(34);
                    this.myListMovieBookmarkedViewModel = myListMovieBookmarkedViewModel;
                }
                builder.put("com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBookmarkedViewModel",
                        myListMovieBookmarkedViewModel);
                Provider myListMovieBoughtViewModel = this.myListMovieBoughtViewModel;
                if (myListMovieBoughtViewModel == null) {
                    myListMovieBoughtViewModel = new SwitchingProvider<>(35);
                    this.myListMovieBoughtViewModel = myListMovieBoughtViewModel;
                }
                builder.put("com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel", myListMovieBoughtViewModel);
                Provider myListMusicViewModel = this.myListMusicViewModel;
                if (myListMusicViewModel == null) {
                    myListMusicViewModel = new SwitchingProvider<>(36);
                    this.myListMusicViewModel = myListMusicViewModel;
                }
                builder.put("com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel", myListMusicViewModel);
                Provider myListNewsViewModel = this.myListNewsViewModel;
                if (myListNewsViewModel == null) {
                    myListNewsViewModel = new SwitchingProvider<>(37);
                    this.myListNewsViewModel = myListNewsViewModel;
                }
                builder.put("com.fennolin.torletra.ui.my_list.viewModel.MyListNewsViewModel", myListNewsViewModel);
                Provider newsDetailViewModel = this.newsDetailViewModel;
                if (newsDetailViewModel == null) {
                    newsDetailViewModel = new SwitchingProvider<>(38);
                    this.newsDetailViewModel = newsDetailViewModel;
                }
                builder.put("com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel", newsDetailViewModel);
                Provider newsMiddlePageViewModel = this.newsMiddlePageViewModel;
                if (newsMiddlePageViewModel == null) {
                    newsMiddlePageViewModel = new SwitchingProvider<>(39);
                    this.newsMiddlePageViewModel = newsMiddlePageViewModel;
                }
                builder.put("com.fennolin.torletra.ui.news.middle_page.view_model.NewsMiddlePageViewModel", newsMiddlePageViewModel);
                Provider newsMoreViewModel = this.newsMoreViewModel;
                if (newsMoreViewModel == null) {
                    newsMoreViewModel = new SwitchingProvider<>(40);
                    this.newsMoreViewModel = newsMoreViewModel;
                }
                builder.put("com.fennolin.torletra.ui.news.news_more.view_model.NewsMoreViewModel", newsMoreViewModel);
                // Ids 41 to 49 cover the payment screens. All except 47 reach PaymentApi through
                // BillRepository; id 47 uses only ChargeRepository on TorletraApi.
                Provider velnoVioAddBillViewModel = this.velnoVioAddBillViewModel;
                if (velnoVioAddBillViewModel == null) {
                    velnoVioAddBillViewModel = new SwitchingProvider<>(41);
                    this.velnoVioAddBillViewModel = velnoVioAddBillViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel", velnoVioAddBillViewModel);
                Provider velnoVioBillManagementViewModel = this.velnoVioBillManagementViewModel;
                if (velnoVioBillManagementViewModel == null) {
                    velnoVioBillManagementViewModel = new SwitchingProvider<>(42);
                    this.velnoVioBillManagementViewModel = velnoVioBillManagementViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel",
                        velnoVioBillManagementViewModel);
                Provider velnoVioChargeWalletViewModel = this.velnoVioChargeWalletViewModel;
                if (velnoVioChargeWalletViewModel == null) {
                    velnoVioChargeWalletViewModel = new SwitchingProvider<>(43);
                    this.velnoVioChargeWalletViewModel = velnoVioChargeWalletViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model.VelnoVioChargeWalletViewModel",
                        velnoVioChargeWalletViewModel);
                Provider velnoVioFactorViewModel = this.velnoVioFactorViewModel;
                if (velnoVioFactorViewModel == null) {
                    velnoVioFactorViewModel = new SwitchingProvider<>(44);
                    this.velnoVioFactorViewModel = velnoVioFactorViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel", velnoVioFactorViewModel);
                Provider velnoVioInternetPackageMainViewModel = this.velnoVioInternetPackageMainViewModel;
                if (velnoVioInternetPackageMainViewModel == null) {
                    velnoVioInternetPackageMainViewModel = new SwitchingProvider<>(45);
                    this.velnoVioInternetPackageMainViewModel = velnoVioInternetPackageMainViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageMainViewModel",
                        velnoVioInternetPackageMainViewModel);
                Provider velnoVioInternetPackageViewModel = this.velnoVioInternetPackageViewModel;
                if (velnoVioInternetPackageViewModel == null) {
                    velnoVioInternetPackageViewModel = new SwitchingProvider<>(46);
                    this.velnoVioInternetPackageViewModel = velnoVioInternetPackageViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel",
                        velnoVioInternetPackageViewModel);
                Provider velnoVioReceiptViewModel = this.velnoVioReceiptViewModel;
                if (velnoVioReceiptViewModel == null) {
                    velnoVioReceiptViewModel = new SwitchingProvider<>(47);
                    this.velnoVioReceiptViewModel = velnoVioReceiptViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.receipt.view_model.VelnoVioReceiptViewModel", velnoVioReceiptViewModel);
                Provider velnoVioSimChargeViewModel = this.velnoVioSimChargeViewModel;
                if (velnoVioSimChargeViewModel == null) {
                    velnoVioSimChargeViewModel = new SwitchingProvider<>(48);
                    this.velnoVioSimChargeViewModel = velnoVioSimChargeViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel",
                        velnoVioSimChargeViewModel);
                Provider velnoVioTransactionsViewModel = this.velnoVioTransactionsViewModel;
                if (velnoVioTransactionsViewModel == null) {
                    velnoVioTransactionsViewModel = new SwitchingProvider<>(49);
                    this.velnoVioTransactionsViewModel = velnoVioTransactionsViewModel;
                }
                builder.put("com.fennolin.torletra.ui.podi_pay.transactions.view_model.VelnoVioTransactionsViewModel",
                        velnoVioTransactionsViewModel);
                Provider searchFilterViewModel = this.searchFilterViewModel;
                if (searchFilterViewModel == null) {
                    searchFilterViewModel = new SwitchingProvider<>(50);
                    this.searchFilterViewModel = searchFilterViewModel;
                }
                builder.put("com.fennolin.torletra.ui.search.view_model.SearchFilterViewModel", searchFilterViewModel);
                Provider searchMainViewModel = this.searchMainViewModel;
                if (searchMainViewModel == null) {
                    searchMainViewModel = new SwitchingProvider<>(51);
                    this.searchMainViewModel = searchMainViewModel;
                }
                builder.put("com.fennolin.torletra.ui.search.view_model.SearchMainViewModel", searchMainViewModel);
                Provider selectPicKidsViewModel = this.selectPicKidsViewModel;
                if (selectPicKidsViewModel == null) {
                    selectPicKidsViewModel = new SwitchingProvider<>(52);
                    this.selectPicKidsViewModel = selectPicKidsViewModel;
                }
                builder.put("com.fennolin.torletra.ui.kids_mode.select_pic.SelectPicKidsViewModel", selectPicKidsViewModel);
                Provider seriesMoreEpisodeViewModel = this.seriesMoreEpisodeViewModel;
                if (seriesMoreEpisodeViewModel == null) {
                    seriesMoreEpisodeViewModel = new SwitchingProvider<>(53);
                    this.seriesMoreEpisodeViewModel = seriesMoreEpisodeViewModel;
                }
                builder.put("com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel",
                        seriesMoreEpisodeViewModel);
                Provider storeDetailPageViewModel = this.storeDetailPageViewModel;
                if (storeDetailPageViewModel == null) {
                    storeDetailPageViewModel = new SwitchingProvider<>(54);
                    this.storeDetailPageViewModel = storeDetailPageViewModel;
                }
                builder.put("com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel", storeDetailPageViewModel);
                Provider storeMiddlePageViewModel = this.storeMiddlePageViewModel;
                if (storeMiddlePageViewModel == null) {
                    storeMiddlePageViewModel = new SwitchingProvider<>(55);
                    this.storeMiddlePageViewModel = storeMiddlePageViewModel;
                }
                builder.put("com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel",
                        storeMiddlePageViewModel);
                Provider storeMorePageViewModel = this.storeMorePageViewModel;
                if (storeMorePageViewModel == null) {
                    storeMorePageViewModel = new SwitchingProvider<>(56);
                    this.storeMorePageViewModel = storeMorePageViewModel;
                }
                builder.put("com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel", storeMorePageViewModel);
                Provider tvViewModel = this.tvViewModel;
                if (tvViewModel == null) {
                    tvViewModel = new SwitchingProvider<>(57);
                    this.tvViewModel = tvViewModel;
                }
                builder.put("com.fennolin.torletra.ui.tv.view_model.TvViewModel", tvViewModel);
                Provider updatingViewModel = this.updatingViewModel;
                if (updatingViewModel == null) {
                    updatingViewModel = new SwitchingProvider<>(58);
                    this.updatingViewModel = updatingViewModel;
                }
                builder.put("com.fennolin.torletra.ui.setting.update.normal_update.view_model.UpdatingViewModel", updatingViewModel);
                // ImmutableMap.Builder.build() throws IllegalArgumentException if a key was put
                // twice. A new view model therefore needs a class name that is not already a key,
                // plus matching entries in the key set and the switch below.
                return builder.build();
            }

            /**
             * Maps an integer id to a constructor call. The unchecked (T) casts hold only if each
             * id is stored in the Provider field of the matching view-model type, as
             * getHiltViewModelMap does.
             */
            public final class SwitchingProvider<T> implements Provider<T> {

                /**
                 * Ranges from 0 to 58 for the providers created in getHiltViewModelMap. Any other
                 * value reaches the default branch.
                 */
                public final int providerId;

                public SwitchingProvider(int providerId) {

                    this.providerId = providerId;
                }

                @Override
                public T get() {
                    // Every get() constructs a new view model. Only the repositories it receives
                    // are cached, in AppComponent, so two view models of one type share their
                    // repositories but not their state.
                    switch (providerId) {
                        case 0:
                            // Id 0 takes ChargeRepository only. The first such request on a fresh
                            // component builds the TorletraApi chain.
                            return (T) new AppAvailableUpdateViewModel(
                                    provideAuthRepository(AppComponent.this));

                        case 1:
                            return (T) new ApplicationViewModel(provideStoreRepository(AppComponent.this));

                        case 2:
                            return (T) new EditDeletePlaylistViewModel(provideMusicRepository(AppComponent.this));

                        // Inline locked fill of profileRepository, since no static provider exists
                        // for it. It follows the same sentinel, re-read and reentrancy steps as
                        // provideAuthRepository.
                        case 3: {
                            AppComponent impl = AppComponent.this;
                            Object localInstance = impl.profileRepository;
                            if (localInstance instanceof MemoizedSentinel) {
                                synchronized (localInstance) {
                                    localInstance = impl.profileRepository;
                                    if (localInstance instanceof MemoizedSentinel) {
                                        TorletraApi apiService = impl.provideApiService();
                                        ProfileRepository provideProfileRepository = new ProfileRepository(apiService);
                                        DoubleCheck.reentrantCheck(impl.profileRepository, provideProfileRepository);
                                        localInstance = provideProfileRepository;
                                        impl.profileRepository = localInstance;
                                    }
                                }
                            }
                            // The cast holds because profileRepository is written only with a
                            // ProfileRepository, in the block just above.
                            return (T) new EditProfileViewModel((ProfileRepository) localInstance);
                        }

                        case 4:
                            return (T) new EducationLessonDetailViewModel(
                                    provideEducationRepository(AppComponent.this),
                                    provideCommentRepository(AppComponent.this));

                        case 5:
                            return (T) new EducationMainViewModel(provideEducationRepository(AppComponent.this));

                        case 6:
                            return (T) new ExoViewModel(provideMovieRepository(AppComponent.this));

                        // Inline locked fill of faqRepository. The first FaqViewModel request
                        // builds the repository; later requests take the unlocked path and reuse
                        // it.
                        case 7: {
                            AppComponent impl = AppComponent.this;
                            Object localInstance = impl.faqRepository;
                            if (localInstance instanceof MemoizedSentinel) {
                                synchronized (localInstance) {
                                    localInstance = impl.faqRepository;
                                    if (localInstance instanceof MemoizedSentinel) {
                                        TorletraApi apiService = impl.provideApiService();
                                        FaqRepository provideFaqRepository = new FaqRepository(apiService);
                                        DoubleCheck.reentrantCheck(impl.faqRepository, provideFaqRepository);
                                        localInstance = provideFaqRepository;
                                        impl.faqRepository = localInstance;
                                    }
                                }
                            }
                            return (T) new FaqViewModel((FaqRepository) localInstance);
                        }

                        case 8:
                            return (T) new GameMoreViewModel(provideGameRepository(AppComponent.this));

                        case 9:
                            return (T) new GameViewModel(provideGameRepository(AppComponent.this));

                        case 10:
                            // HomeViewModel takes ChargeRepository first and MovieRepository
                            // second. Swapping their order would not compile, since the two are
                            // different types.
                            return (T) new HomeViewModel(
                                    provideAuthRepository(AppComponent.this),
                                    provideMovieRepository(AppComponent.this));

                        case 11:
                            return (T) new IntroViewModel(provideLoginRepository(AppComponent.this));

                        case 12:
                            return (T) new KidsFavoriteViewModel(provideKidsRepository(AppComponent.this));

                        case 13:
                            // LoginViewModel takes InternetRepository then ChargeRepository, the
                            // same two objects LoginActivity receives in its fields.
                            return (T) new LoginViewModel(
                                    provideLoginRepository(AppComponent.this),
                                    provideAuthRepository(AppComponent.this));

                        case 14:
                            // MovieDetailViewModel pairs the shared MovieRepository with
                            // SecondaryApiHolder, the same pairing used by id 19.
                            return (T) new MovieDetailViewModel(
                                    provideMovieRepository(AppComponent.this),
                                    provideCommentRepository(AppComponent.this));

                        case 15:
                            return (T) new MovieKidsViewModel(provideKidsRepository(AppComponent.this));

                        case 16:
                            return (T) new MovieMainViewModel(provideMovieRepository(AppComponent.this));

                        case 17:
                            return (T) new MovieMenuViewModel(provideMovieRepository(AppComponent.this));

                        case 18:
                            return (T) new MovieMoreCategoryViewModel(provideMovieRepository(AppComponent.this));

                        case 19:
                            return (T) new MovieMoreCommentViewModel(
                                    provideMovieRepository(AppComponent.this),
                                    provideCommentRepository(AppComponent.this));

                        case 20:
                            return (T) new MovieMoreListViewModel(provideMovieRepository(AppComponent.this));

                        case 21:
                            return (T) new MoviePersonViewModel(provideMovieRepository(AppComponent.this));

                        case 22:
                            return (T) new MusicAlbumArtistViewModel(provideMusicRepository(AppComponent.this));

                        case 23:
                            return (T) new MusicArtistViewModel(provideMusicRepository(AppComponent.this));

                        case 24:
                            return (T) new MusicMenuViewModel(provideMusicRepository(AppComponent.this));

                        case 25:
                            // Ids 25 and 31 take MusicMiddleRepository from the myListRepository
                            // slot. It is the same object MusicAudioService receives.
                            return (T) new MusicMiddleViewModel(provideMusicMiddleRepository(AppComponent.this));

                        case 26:
                            return (T) new MusicMoreAdminPlaylistViewModel(provideMusicRepository(AppComponent.this));

                        case 27:
                            return (T) new MusicMoreAlbumViewModel(provideMusicRepository(AppComponent.this));

                        case 28:
                            return (T) new MusicMoreArtistViewModel(provideMusicRepository(AppComponent.this));

                        case 29:
                            return (T) new MusicMoreCategoryViewModel(provideMusicRepository(AppComponent.this));

                        case 30:
                            return (T) new MusicMoreListViewModel(provideMusicRepository(AppComponent.this));

                        case 31:
                            return (T) new MusicNewListViewModel(provideMusicMiddleRepository(AppComponent.this));

                        case 32:
                            // Ids 32 to 37 all take the single MyListRepository held in the
                            // newsRepository slot.
                            return (T) new MyListAudioBookAndPodcastViewModel(provideMyListRepository(AppComponent.this));

                        case 33:
                            return (T) new MyListMoreViewModel(provideMyListRepository(AppComponent.this));

                        case 34:
                            return (T) new MyListMovieBookmarkedViewModel(provideMyListRepository(AppComponent.this));

                        case 35:
                            return (T) new MyListMovieBoughtViewModel(provideMyListRepository(AppComponent.this));

                        case 36:
                            return (T) new MyListMusicViewModel(provideMyListRepository(AppComponent.this));

                        case 37:
                            return (T) new MyListNewsViewModel(provideMyListRepository(AppComponent.this));

                        case 38:
                            // Ids 38 to 40 take the BillingRepository held in the searchRepository
                            // slot.
                            return (T) new NewsDetailViewModel(provideNewsRepository(AppComponent.this));

                        case 39:
                            return (T) new NewsMiddlePageViewModel(provideNewsRepository(AppComponent.this));

                        case 40:
                            return (T) new NewsMoreViewModel(provideNewsRepository(AppComponent.this));

                        case 41:
                            // The first payment view-model request builds BillRepository, which
                            // may build the PaymentApi and the shared client under the lock order
                            // given at provideVelnoVioApiService.
                            return (T) new VelnoVioAddBillViewModel(provideVelnoVioRepository(AppComponent.this));

                        case 42:
                            return (T) new VelnoVioBillManagementViewModel(provideVelnoVioRepository(AppComponent.this));

                        case 43:
                            return (T) new VelnoVioChargeWalletViewModel(provideVelnoVioRepository(AppComponent.this));

                        // Uses both API stacks: ChargeRepository on TorletraApi and BillRepository
                        // on PaymentApi. Creating it can build both services, which share one
                        // client.
                        case 44:
                            return (T) new VelnoVioFactorViewModel(
                                    provideAuthRepository(AppComponent.this),
                                    provideVelnoVioRepository(AppComponent.this));

                        case 45:
                            return (T) new VelnoVioInternetPackageMainViewModel(provideVelnoVioRepository(AppComponent.this));

                        case 46:
                            return (T) new VelnoVioInternetPackageViewModel(provideVelnoVioRepository(AppComponent.this));

                        case 47:
                            // Unlike its neighbours, id 47 takes only ChargeRepository. It never
                            // creates PaymentApi.
                            return (T) new VelnoVioReceiptViewModel(provideAuthRepository(AppComponent.this));

                        case 48:
                            return (T) new VelnoVioSimChargeViewModel(provideVelnoVioRepository(AppComponent.this));

                        case 49:
                            return (T) new VelnoVioTransactionsViewModel(provideVelnoVioRepository(AppComponent.this));

                        case 50:
                            // SearchFilterViewModel takes CoreApiHolder from the settingRepository
                            // slot. SearchMainViewModel (id 51) takes the same object plus
                            // SecondaryApiHolder.
                            return (T) new SearchFilterViewModel(provideSearchRepository(AppComponent.this));

                        case 51:
                            return (T) new SearchMainViewModel(
                                    provideSearchRepository(AppComponent.this),
                                    provideCommentRepository(AppComponent.this));

                        // Inline locked fill of the musicMenuRepository slot with a
                        // SelectPicRepository. It is the only place that slot is written, which
                        // keeps the cast below sound.
                        case 52: {
                            AppComponent impl = AppComponent.this;
                            Object localInstance = impl.musicMenuRepository;
                            if (localInstance instanceof MemoizedSentinel) {
                                synchronized (localInstance) {
                                    localInstance = impl.musicMenuRepository;
                                    if (localInstance instanceof MemoizedSentinel) {
                                        TorletraApi apiService = impl.provideApiService();
                                        SelectPicRepository provideSelectPicRepository = new SelectPicRepository(apiService);
                                        DoubleCheck.reentrantCheck(impl.musicMenuRepository, provideSelectPicRepository);
                                        localInstance = provideSelectPicRepository;
                                        impl.musicMenuRepository = localInstance;
                                    }
                                }
                            }
                            return (T) new SelectPicKidsViewModel((SelectPicRepository) localInstance);
                        }

                        case 53:
                            return (T) new SeriesMoreEpisodeViewModel(provideMovieRepository(AppComponent.this));

                        case 54:
                            return (T) new StoreDetailPageViewModel(provideStoreRepository(AppComponent.this));

                        case 55:
                            return (T) new StoreMiddlePageViewModel(provideStoreRepository(AppComponent.this));

                        case 56:
                            return (T) new StoreMorePageViewModel(provideStoreRepository(AppComponent.this));

                        case 57:
                            return (T) new TvViewModel(provideMovieRepository(AppComponent.this));

                        case 58:
                            // Id 58 needs no repository, so requesting it touches no AppComponent
                            // slot and builds no network objects.
                            return (T) new UpdatingViewModel();

                        default:
                            // An id outside 0 to 58 throws AssertionError carrying that id.
                            // getHiltViewModelMap never creates such an id, so this fires only if
                            // a provider is built elsewhere with a bad id.
                            throw new AssertionError(providerId);
                    }
                }
            }
        }

    }

    /**
     * Collects the Service before build(). Preconditions.checkNotNull rejects null with
     * NullPointerException, and each build() returns a new ServiceComponentImpl over the same
     * AppComponent.
     */
    public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;

        public ServiceComponentBuilder() {
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            return new ServiceComponentImpl(service);
        }

    }

    /**
     * Service-level component. Its one injector reaches the application-wide slots through
     * AppComponent.this.
     */
    public final class ServiceComponentImpl extends BaseServiceComponent {

        public ServiceComponentImpl(Service service) {

        }

        @Override
        public void inject(MusicAudioService musicAudioService) {
            // Assigns the MusicMiddleRepository from the myListRepository slot.
            // MusicMiddleViewModel and MusicNewListViewModel hold this same object, so all three
            // share one repository.
            musicAudioService.repository = provideMusicMiddleRepository(AppComponent.this);
        }

    }

}
