/*
 * Fragment that shows a fixed help screen for buying tourism tickets. onCreateView inflates the
 * layout and keeps it in rootView. onViewCreated then tags the fragment, calls bindView to find
 * the text view in rootView and fill it, and calls setHeader, which does nothing here. bindView
 * depends on that order, since rootView is null before onCreateView runs.
 */
package pec.fragment.tourism;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import pec.fragment.ref.BaseFragment;

public class TourismHelp extends BaseFragment {
    private TextView helpText;
    private View rootView;

    @Override
    public int getServiceIdCode() {
        return 129;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("TourismHelp");
        bindView();
        setHeader();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is passed through BaseFragment's getTheme before inflating. attachToRoot is
        // false because the fragment manager adds the returned view itself.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.tourism_help, container, false);

        return rootView;
    }

    @Override
    public void bindView() {
        helpText = (TextView) rootView.findViewById(R.id.help);
        // This Persian text is hard-coded rather than taken from resources. It first gives four
        // rules about buying tickets, then a three-step guide to choosing a province, a location
        // and ticket counts, and to confirming before payment.
        helpText.setText(" قوانین:\n" +
                "1 -کودکان زیر 7 سال نیاز به خرید بلیت ندارند.\n" +
                "2 -تهیه بلیت نیم بهاء و رایگان فقط در محل و به صورت حضوری می باشد\n" +
                "3 -امکان برگشت وجه بلیت وجود ندارد.\n" +
                "4 -این بلیت تاریخ انقضاء ندارد.\n" +
                "راهنما:\n" +
                "1 -در این صفحه می بایست استانی که قصد مسافرت به آن دارید را انتخاب نمایید. مراکز به ازای هر استان دسته بندی شده اند.\n" +
                "2 -در صفحه دوم بر اساس استان انتخاب شده، لیست مراکزی که امکان تهیه بلیت شان از طریق تاپ میسر است، به شما نمایش داده میشود.\n" +
                "می بایست یکی از اماکن را انتخاب نمایید. با انتخاب مکان گردشگری مد نظرتان، لیستی از بلیت هایی که مربوط به این مکان هستند، نمایش داده میشود.\n" +
                "اسامی ابتدای لیست، مربوط به گردشگران ایرانی می باشد، اگه قصد خرید بلیت برای گردشگر غیر ایرانی دارید،\n" +
                "لازم است دکمه \"اضافه کردن گردشگر خارجی\" را لمس نمایید. با هر انتخاب، امکان افزایش و کاهش تعداد نفرات با علامت مثبت و منفی وجود دارد.\n" +
                "3 -در  صفحه سوم می بایست اطلاعات خود را کنترل و تایید نمایید تا وارد صفحه پرداخت شوید. در صورت مغایرت، با زدن روی دکمه بازگشت، در بالای صفحه، به صفحه قبل می روید.");

    }

    @Override
    public void setHeader() {

    }

}
