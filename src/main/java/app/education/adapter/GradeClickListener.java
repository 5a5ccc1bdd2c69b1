/*
 * Reports a grade tap to owner.clickListener, passing owner.categoryId, a title and the grade read
 * from the shared Ref. The title is normally the grade's name.
 */
package app.education.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.education.EducationGradeModel;

import kotlin.jvm.internal.Ref;

public final class GradeClickListener
        implements View.OnClickListener {
    public final EducationGradeAdapter owner;
	/**
	 * The Ref is read when the click happens, so the listener gets whatever element was stored in
	 * it, and that element may be null.
	 */
	public final Ref.ObjectRef item;
	public final int position;

	public GradeClickListener(EducationGradeAdapter owner, Ref.ObjectRef item, int position) {
		this.owner = owner;
		this.item = item;
		this.position = position;
	}
	@Override
	public final void onClick(View it) {
      String title = owner.title;
      EducationGradeModel grade = (EducationGradeModel)item.element;
      // The "more" entry at position 10 keeps the adapter's own title
      if (grade != null && position != 10) {
      	title = grade.getName();
      }

      grade = (EducationGradeModel)item.element;
      owner.clickListener.onGradeSelected(
      		owner.categoryId,
      		title,
      		grade);
	}
}
