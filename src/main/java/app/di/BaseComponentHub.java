/*
 * Fragment-scoped Hilt component type that folds the injector, navigator and callback interfaces
 * of many fragment screens into a single abstract class. Because it extends FragmentComponent,
 * fragments served by this component get all of these contracts from one generated object. The
 * FragmentEntryPoint lets those fragments obtain default ViewModel factories. The class declares
 * no members, so a new fragment contract is added by listing its interface here.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Several of these interfaces share the simple name FragmentInjector across different packages.
 * Each one is therefore written fully qualified instead of imported.
 */
public abstract class BaseComponentHub implements
        app.applications.ui.FragmentInjector,
        app.education.fragment.FragmentInjector,
        app.education.fragment.LessonMoreListener,
        app.education.fragment.MenuCallback,
        app.game.menu.middle.GameMenuCallback,
        app.game.more.view.GameMoreFragmentComponent,
        app.home.listeners.OnResultListener,
        app.home.menu.listener.BalanceFragmentInjector,
        app.home.tabs.TabFragmentInjector,
        app.internet.purchase.FactorListener,
        app.intro.listeners.LoginFragmentInjector,
        app.kids.favorites.ui.KidsFavoritesComponent,
        app.kids.movie.content.ui.FragmentInjector,
        app.movie.category.fragment.CategoryFragmentInjector,
        app.movie.category.state.FragmentInjector,
        app.movie.comment.ui.FragmentInjector,
        app.movie.detail.fragment.FragmentInjector,
        app.movie.detail.ui.MovieDetailFragmentComponent,
        app.movie.main.view.MovieMainInjector,
        app.movie.moreepisodes.observer.MovieMoreListInjector,
        app.movie.person.detail.observer.MoviePersonFragmentInjector,
        app.movie.person.state.ArtistFragmentInjector,
        app.music.adminplaylist.FragmentCallback,
        app.music.album.ui.FragmentInjector,
        app.music.artist.ArtistInjector,
        app.music.list.MusicMiddleFragmentInjector,
        app.music.menu.fragment.MenuNavigator,
        app.music.more.list.fragment.FragmentInjector,
        app.mylist.ui.BoughtItemListener,
        app.mylist.ui.ContentSelectListener,
        app.mylist.ui.MovieSelectListener,
        app.mylist.ui.MusicFragmentListener,
        app.mylist.ui.MyListAudioBookFragmentInjector,
        app.mylist.ui.MyListBookmarkedListener,
        app.mylist.ui.MyListContentFragmentInjector,
        app.mylist.ui.MyListFragmentComponent,
        app.mylist.ui.MyListMovieFragmentInjector,
        app.mylist.ui.PagingAttachListener,
        app.news.detail.listener.ContentListener,
        app.news.middlepage.FragmentInjector,
        app.news.more.listeners.NewsMoreListener,
        app.pay.simcharge.ui.SimChargeCallback,
        app.profile.edit.MyListAdapter,
        app.store.fragment.Navigator,
        app.store.observer.StoreFragmentInjector,
        app.torletra.search.filter.FilterHost,
        app.torletra.search.filter.SearchCallback,
        app.tv.channel.middle.FragmentInjector,
        app.tv.channelmore.MoreListInjector,
        app.tv.channelmore.TvMenuInjector,
        app.ui.setting.update.normal.UpdatingFragmentInjector,
        app.ui.store.fragment.FragmentInjector,
        app.valranix.selectpic.KidsPicCallback,
        app.velnovio.addbill.SelectionCallback,
        app.velnovio.chargewallet.fragment.ChargeWalletListener,
        app.velnovio.transactions.ui.FragmentInjector,
        app.internet.packages.FragmentInjector,
        app.internet.packages.PackageSelectionListener,
        faq.fragment.FaqFragmentInjector,
        music.newlist.ui.FragmentInjector,
        playlist.edit.delete.FragmentInjector,
        velnovio.bill.management.ui.listener.BillFragmentCallback,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
