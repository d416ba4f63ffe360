/*
 * Holds the two text views of one RecyclerView row for TestActivityFragment, looking them up once
 * by the ids vEn and vCn when the holder is created.
 */
package sr.daiv.sls.fr.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import sr.daiv.sls.fr.R;

final class FragmentViewHolder extends RecyclerView.ViewHolder{

	final TestActivityFragment fragment ;
	public FragmentViewHolder(TestActivityFragment f, View v) {
		super(v);
		fragment = f;
		// The fields are declared below but assigned here; a row layout without either id leaves
		// that field null.
		englishText = (TextView) v.findViewById(R.id.vEn);
		chineseText = (TextView) v.findViewById(R.id.vCn);
	}	

	protected TextView englishText;

	protected TextView chineseText;
}
