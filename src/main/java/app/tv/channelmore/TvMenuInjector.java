/*
 * Component interface that ChannelsBaseFragment casts to in order to inject ChannelsFragment.
 */
package app.tv.channelmore;

public interface TvMenuInjector {
    void inject(ChannelsFragment fragment);
}
