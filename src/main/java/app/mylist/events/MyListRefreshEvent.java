/*
 * Empty event type; its class is the RxBus subscription key for refreshing.
 */
package app.mylist.events;

public class MyListRefreshEvent {
}
