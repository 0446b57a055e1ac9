/*
 * Runs a three-round quiz that checks the user can recognise words from their mnemonic before
 * going on. check() stores the caller's objects in the shared singleton, blurs the on-screen
 * mnemonic and opens the dialog. Each round, updateQuestion() uses getPosition() to pick a word
 * index not asked before, and setWordsOnBtn() puts that word and three decoys on the four buttons
 * in shuffled order. clickManager() moves to the next round on a right answer, and closes the
 * dialog on a wrong one or after the third right answer. The dismiss listener then resets the
 * round state and releases the screen's objects.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.DialogListener;
import com.calrerex.wallet.aar.calrerex_wallet_aar.persianmnemonics.mnemonic.WordList;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler;
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CheckMnemonic {

    public static CheckMnemonic checkMnemonic;

    private CheckMnemonic(){

    }

    /**
     * Creates the instance lazily on the first call, so every caller gets the same object and the
     * same round state.
     */
    public static CheckMnemonic getInstance(){
        if (checkMnemonic != null){
            return checkMnemonic;
        }else {
            checkMnemonic = new CheckMnemonic();
            return checkMnemonic;
        }
    }

    private AlertDialog show;
    private List<String> mnemonic;
    private Activity activity;
    private TextView tv_mnemonic;
    private DialogListener listener;
    /**
     * Right answers so far in the current quiz; reaching 3 ends the quiz with onOk.
     */
    private int counter = 0;

    /**
     * Indexes already asked in this quiz; 100 means no index has been taken yet.
     */
    private int onePos = 100;
    private int twoPos = 100;
    private int threePos = 100;

    private  Button btn1 = null;
    private  Button btn2 = null;
    private  Button btn3 = null;
    private  Button btn4 = null;

    private  TextView tv_wordNumber = null;

    Random random = new Random();

    public SharedPreferencesHandler memory = new SharedPreferencesHandler(null);

    /**
     * The activity must contain the views R.id.iv_test and R.id.rl_box, because checkBlur() looks
     * them up before the dialog opens.
     */
    public void check(List<String> mnemonic,Activity activity,DialogListener listener,TextView tv_mnemonic){
        this.listener = listener;
        this.activity = activity;
        this.mnemonic = mnemonic;
        this.tv_mnemonic = tv_mnemonic;

        checkBlur();
        ask();
    }

    private void checkBlur(){

        // Renders rl_box into a bitmap, blurs it and shows the result in iv_test, then blurs the
        // text of tv_mnemonic across its whole length with a mask filter of radius 8.
        ImageView mImageView = (ImageView)activity.findViewById(R.id.iv_test);


        RelativeLayout rl =  activity.findViewById(R.id.rl_box);

        Bitmap originalBitmap = getBitmapFromView(rl);

        Bitmap blurredBitmap = MakeBlure.blur(activity, originalBitmap);

        mImageView.setImageBitmap(blurredBitmap);

        SpannableString spannableString = new SpannableString(tv_mnemonic.getText().toString());
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(8,BlurMaskFilter.Blur.NORMAL);
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter),0,tv_mnemonic.getText().toString().length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_mnemonic.setText(spannableString);

    }

    public void ask(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_check_mnemonic,null);

        builder.setView(view);

        builder.create();
        // The window background is made transparent so only the inflated layout's own background
        // shows around the content.
        show = builder.show();

        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv_wordNumber = view.findViewById(R.id.tv_wordNumber);

        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);



        updateQuestion();


        // Runs on both ways the quiz can end, a wrong answer and three right answers, so round
        // state is always reset before the next check() call.
        show.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                counter = 0;
                onePos = 100;
                twoPos = 100;
                threePos = 100;

                // The singleton outlives the screen, so drop the screen's objects once the quiz is closed.
                DialogListener closedListener = listener;
                show = null;
                mnemonic = null;
                activity = null;
                tv_mnemonic = null;
                listener = null;
                btn1 = null;
                btn2 = null;
                btn3 = null;
                btn4 = null;
                tv_wordNumber = null;

                closedListener.onClosed();
            }
        });
    }

    private void updateQuestion(){

        int thePosition = getPosition();

        String finalWord = mnemonic.get(thePosition);

        boolean isPersian = PublicMethods.isProbablyPersian(finalWord);

        // The question shows the 1-based word number, so index 4 is asked as word 5.
        tv_wordNumber.setText(activity.getString(R.string.calrerex_MNEMONIC_QUESTION_QUIZ,String.valueOf((thePosition+1))));

        // Indexes 0 to 2 hold decoys drawn at random from the word list in the same language as
        // the answer, and index 3 holds the answer itself.
        List<String> list = new ArrayList<>();

        if (isPersian){

            List<String> persian = WordList.PERSIAN.getWords();

            list.add(persian.get(random.nextInt(persian.size())));
            list.add(persian.get(random.nextInt(persian.size())));
            list.add(persian.get(random.nextInt(persian.size())));
            list.add(finalWord);

        }else {
            List<String> english = WordList.ENGLISH.getWords();

            list.add(english.get(random.nextInt(english.size())));
            list.add(english.get(random.nextInt(english.size())));
            list.add(english.get(random.nextInt(english.size())));
            list.add(finalWord);

        }

        setWordsOnBtn(btn1,btn2,btn3,btn4,list);

        // Each button compares its own current text with this round's answer, and the listeners
        // are replaced every round so they always see the current word.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickManager(finalWord,btn1.getText().toString());
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickManager(finalWord,btn2.getText().toString());
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickManager(finalWord,btn3.getText().toString());
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickManager(finalWord,btn4.getText().toString());
            }
        });
    }

    /**
     * Draws random indexes until one differs from the indexes already asked, then records it. The
     * first round fills all three slots with its index, the second fills the last two and the
     * third only the last. For example, with 12 words the rounds could pick 5 (slots 5,5,5), then
     * 9 (5,9,9), then 2 (5,9,2).
     */
    private int getPosition(){

        int result = 0;

        do {
            result = random.nextInt(mnemonic.size());

        }while (result == onePos || result == twoPos || result == threePos);


        switch (counter){
            case 0:
                onePos = result;
                twoPos = result;
                threePos = result;

                break;
            case 1:
                twoPos = result;
                threePos = result;
                break;
            case 2:
                threePos = result;
        }

        return result;

    }

    /**
     * Shuffles the four words by giving each button a different index from 0 to 3. For example,
     * the draws 2, 2, 0, 3, 1 give one=2, two=0, three=3 and four=1. The loop only exits when the
     * last draw differs from all three earlier ones, so btn1 to btn4 show list[2], list[0],
     * list[3] and list[1].
     */
    public void setWordsOnBtn(Button btn1,Button btn2,Button btn3,Button btn4,List<String> list){


        int one = 10;
        int two = 10;
        int three = 10;
        int four = 10;

        // draw random indexes until all four buttons get distinct ones
        do {
            four = random.nextInt(4);

            if (one == 10){
                one = four;
            }else if (two == 10 && four != one){
                two = four;
            }else if (three == 10 && four != one && four != two){
                three = four;
            }

        }while (four == one || four == two || four == three );

        try {
            btn1.setText(list.get(one));
            btn2.setText(list.get(two));
            btn3.setText(list.get(three));
            btn4.setText(list.get(four));
        }catch (Exception e){
        }

    }

    /**
     * The view must already have a non-zero size, because Bitmap.createBitmap rejects a width or
     * height of zero.
     */
    public static Bitmap getBitmapFromView(View view) {

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        // The view is laid out again at its current bounds and then drawn onto the bitmap's
        // canvas.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);


        return returnedBitmap;
    }

    /**
     * Words are compared by their text. On a right answer the counter goes up, and the third one
     * closes the dialog and reports onOk. Any wrong answer closes the dialog and shows a toast,
     * which ends the quiz.
     */
    public void clickManager(String finalWord,String selectedWord){
        if (finalWord.equals(selectedWord)){
            counter++;

            if (counter == 3){
                show.dismiss();
                listener.onOk();
            }else {
                updateQuestion();
            }
        }else {
            show.dismiss();
            MyToast.showMessage(activity,activity.getString(R.string.calrerex_WROMG_ANSWER));
        }
    }

}
