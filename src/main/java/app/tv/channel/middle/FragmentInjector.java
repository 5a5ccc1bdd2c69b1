/*
 * Contract for injecting dependencies into a MiddleChannelFragment instance.
 */
package app.tv.channel.middle;

public interface FragmentInjector {
    void inject(MiddleChannelFragment fragment);
}
