/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package app.mylist.events;

public class MyListHeaderModel {
}
