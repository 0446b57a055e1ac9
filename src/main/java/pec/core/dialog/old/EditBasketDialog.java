/*
 * Offers two ways to edit a gift-card basket item: one opens the pocket preview fragment, the
 * other the price fragment. The constructor inflates the layout and wires both options, so
 * showDialog only calls show(). Each option dismisses the dialog first. It then hands the same
 * arguments Bundle and OnBasketItemEdited listener to the new fragment, both as fragment arguments
 * and through setEditParams, and adds the fragment with Util.Fragments.addFragment using the
 * dialog's context.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.core.tools.Util;
import pec.fragment.interfaces.OnBasketItemEdited;
import pec.fragment.view.GiftCardPreviewPocketFragment;
import pec.fragment.view.GiftCardPriceFragment;

public class EditBasketDialog extends ParsianDialog
{
  /**
   * Handed on to whichever fragment is opened; this dialog never calls it itself.
   */
  OnBasketItemEdited editListener;
  private Bundle arguments;
  private View contentView;
  private Context context;
  private TextView editPocketText;
  private TextView editPriceText;

  public EditBasketDialog(Context context, Bundle arguments, OnBasketItemEdited editListener)
  {
    super(context);
    this.context = context;
    this.arguments = arguments;
    this.editListener = editListener;
    this.contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_edit_basket, null);
    setParentView(this.contentView);
    this.editPocketText = ((TextView)this.contentView.findViewById(R.id.tvEditPocket));
    this.editPocketText.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        EditBasketDialog.this.dismiss();
        GiftCardPreviewPocketFragment previewPocketFragment = new GiftCardPreviewPocketFragment();
        previewPocketFragment.setArguments(EditBasketDialog.this.arguments);
        previewPocketFragment.setEditParams(EditBasketDialog.this.arguments, EditBasketDialog.this.editListener);
        Util.Fragments.addFragment(EditBasketDialog.this.getContext(), previewPocketFragment);
      }
    });
    this.editPriceText = ((TextView)this.contentView.findViewById(R.id.tvEditTextPrice));
    this.editPriceText.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        EditBasketDialog.this.dismiss();
        GiftCardPriceFragment priceFragment = new GiftCardPriceFragment();
        priceFragment.setArguments(EditBasketDialog.this.arguments);
        priceFragment.setEditParams(EditBasketDialog.this.arguments, EditBasketDialog.this.editListener);
        Util.Fragments.addFragment(EditBasketDialog.this.getContext(), priceFragment);
      }
    });
  }

  public void showDialog()
  {
    show();
  }
}
