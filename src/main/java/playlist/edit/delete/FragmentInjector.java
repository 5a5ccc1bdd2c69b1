/*
 * Lets the generated component inject an EditDeleteFragment; BaseEditDeleteFragment casts to this
 * type to do so.
 */
package playlist.edit.delete;

public interface FragmentInjector {
   void inject(EditDeleteFragment fragment);
}
