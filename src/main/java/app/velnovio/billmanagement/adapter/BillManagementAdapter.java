/*
 * Shows saved bills as RecyclerView rows and forwards row actions to a BillActions listener.
 * onCreateViewHolder inflates the row layout into a BillRowViewHolder. onBindViewHolder fills that
 * holder from the Bill at the same position: title, type-specific labels and icon, and bill id.
 * Each bind also attaches fresh focus and click listeners that hold the adapter and the row
 * position. On a click they read the bill back from the shared bills list and call the matching
 * listener method.
 */
package app.velnovio.billmanagement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.bill.callback.BillActions;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public final class BillManagementAdapter extends RecyclerView.Adapter
{

	/**
	 * Kept as passed rather than copied; the click listeners read this same list by the index each
	 * row was bound with.
	 */
	public final ArrayList<Bill> bills;
	/**
	 * Receives onBillInquiry, onBillEdit and onBillDelete from the row click listeners.
	 */
	public final BillActions listener;

	public BillManagementAdapter(ArrayList<Bill> data, BillActions listener) {
		super();
		this.bills = data;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return bills.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

		// attachToRoot is false because RecyclerView adds the item view to the parent itself.
		View viewToInflate = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_velnovio_bill_management, parent, false);

		BillRowViewHolder billRowViewHolder = new BillRowViewHolder(viewToInflate);

		return billRowViewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder p0, int position) {
		// The cast holds because onCreateViewHolder returns a BillRowViewHolder whatever the
		// viewType is.
		BillRowViewHolder holder= (BillRowViewHolder)p0;
		Bill model = bills.get(position);

		String title = model.getTitle();
		// A null title is written as empty text rather than skipped, so a recycled holder never
		// keeps the previous row's title.
		if (title != null) {
			holder.billTypeText.setText(title);
		} else {
			holder.billTypeText.setText("");
		}

		String type = model.getType();
		// Visibility is reset on every bind because a recycled holder may have been left INVISIBLE
		// by an earlier row with an unknown type.
		holder.billTypeImage.setVisibility(View.VISIBLE);
		if (type != null) {
			// Each known type picks a description, a label for the second field and an icon; for
			// example "tellnow" shows the same as "tell", and water, gas and electricity all label
			// the second field as a bill id.
			if (type.equals("with_bill_id")) {
				holder.infoDesc1.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_payment_by_id));
				holder.infoTitle2.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_bill_id));
				holder.billTypeImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_payment_by_id_black_gray));
			} else if (type.equals("tell") || type.equals("tellnow")) {
				holder.infoDesc1.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_tell));
				holder.infoTitle2.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_tell_number));
				holder.billTypeImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_tell_black_gray));
			} else if (type.equals("mobile") || type.equals("mobilenow")) {
				holder.infoDesc1.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_mobile));
				holder.infoTitle2.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_mobile_number));
				holder.billTypeImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_mobile_black_gray));
			} else if (type.equals("water")) {
				holder.infoDesc1.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_water));
				holder.infoTitle2.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_bill_id));
				holder.billTypeImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_water_black_gray));
			} else if (type.equals("gas")) {
				holder.infoDesc1.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_gas));
				holder.infoTitle2.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_bill_id));
				holder.billTypeImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_gas_black_gray));
			} else if (type.equals("electricity")) {
				holder.infoDesc1.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_electricity));
				holder.infoTitle2.setText(ViewUtils.context.getString(R.string.velnovio_add_bill_bill_id));
				holder.billTypeImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_electricity_black_gray));
			} else {
				holder.infoDesc1.setText("");
				holder.infoTitle2.setText("");
				holder.billTypeImage.setVisibility(View.INVISIBLE);
			}
		} else {
			// A null type is handled the same way as an unknown one.
			holder.infoDesc1.setText("");
			holder.infoTitle2.setText("");
			holder.billTypeImage.setVisibility(View.INVISIBLE);
		}

		// The bill id fills the second value field for every type, with empty text when it is
		// null.
		String billId = model.getBillId();
		if (billId != null) {
			holder.infoDesc2.setText(billId);
		} else {
			holder.infoDesc2.setText("");
		}

		// Listeners are replaced on each bind, so a recycled view reports the position it was last
		// bound to.
		holder.cardRow.setOnFocusChangeListener(new BillRowFocusListener(holder));

		// A row click and the inquiry button both end in onBillInquiry.
		holder.cardRow.setOnClickListener(new BillRowClickListener(this,position));

		holder.inquiryButton.setOnClickListener(new InquiryBillClickListener(this,position));

		holder.editImage.setOnClickListener(new EditBillClickListener(this,position));

		holder.deleteImage.setOnClickListener(new DeleteBillClickListener(this,position));

	}


	/**
	 * Holds the row's views, found once in the constructor, so that binding does not search the
	 * view tree again.
	 */
	public static final class BillRowViewHolder extends RecyclerView.ViewHolder
	{

		public final CardView cardRow;
		public final AppCompatImageView billTypeImage;
		public final AppCompatTextView billTypeText;
		public final AppCompatTextView infoDesc1;
		public final AppCompatTextView infoTitle2;
		public final AppCompatTextView infoDesc2;
		public final AppCompatButton inquiryButton;
		public final AppCompatImageView editImage;
		public final AppCompatImageView deleteImage;

		public BillRowViewHolder(View itemView) {
			super(itemView);

			// All these ids must exist in item_velnovio_bill_management. The fields are final and
			// are set once per holder.
			cardRow = itemView.findViewById(R.id.cardViewVelnoVioBillManagementAdapterRow);
			billTypeImage = itemView.findViewById(R.id.imgVelnoVioBillManagementBillType);
			billTypeText = itemView.findViewById(R.id.txtVelnoVioBillManagementBillType);
			AppCompatTextView infoTitle1 = itemView.findViewById(R.id.txtVelnoVioBillManagementInfoTitle1);
			infoDesc1 = itemView.findViewById(R.id.txtVelnoVioBillManagementInfoDesc1);
			infoTitle2 = itemView.findViewById(R.id.txtVelnoVioBillManagementInfoTitle2);
			infoDesc2 = itemView.findViewById(R.id.txtVelnoVioBillManagementInfoDesc2);
			LinearLayout options = itemView.findViewById(R.id.llVelnoVioBillManagementOptions);
			inquiryButton = itemView.findViewById(R.id.btnVelnoVioBillManagementInquiry);
			editImage = itemView.findViewById(R.id.imgVelnoVioBillManagementEdit);
			deleteImage = itemView.findViewById(R.id.imgVelnoVioBillManagementDelete);

		}
	}

}
