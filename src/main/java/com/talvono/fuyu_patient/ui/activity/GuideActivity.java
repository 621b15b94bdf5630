/*
 * Shows a three-page swipeable image guide, then leaves it for the main screen or the login
 * screen. initData fills the image id array and then calls initViewPager, which builds one
 * ImageView per page and hands that list to the inner PagerAdapter. Tapping the last page,
 * pressing the next button, or any message reaching the handler ends in toMainActivity.
 * toMainActivity records that the guide was seen, opens MainActivity when the saved login state is
 * true and LoginActivity otherwise, and then finishes.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Description：引导页
 */

public class GuideActivity extends BaseMvpActivity {

  @BindView(R.id.vp)
  ViewPager vpGuide;

  @BindView(R.id.guide_ll_doc_guide)
  LinearLayout guideLlDocGuide;

  /**
   * pageCount sizes imageViews and bounds both loops, so images needs at least this many entries
   * or initViewPager indexes past its end.
   */
  private final int pageCount = 3;
  private ImageView[] imageViews = new ImageView[pageCount];
  private List<ImageView> imageViewList = new LinkedList<>();
  private int[] images;

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_guide;
  }

  @Override
  protected void initData() {
    // The array must be filled before initViewPager runs, because that method reads one entry per
    // page.
    images = new int[]{R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03};

    initViewPager();
  }

  private void initViewPager() {
    for (int i = 0; i < pageCount; i++) {
      // Each page view is created once here and reused by the adapter; FIT_XY stretches the image
      // to fill the page.
      ImageView imageView = new ImageView(GuideActivity.this);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setImageResource(images[i]);
      imageViewList.add(imageView);
    }
    // The adapter is set only after the list is filled, because getCount returns the list's size.
    vpGuide.setAdapter(new MyViewPagerAdapter());
    vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  /**
   * Builds one indicator dot per page with 10-pixel side margins. Only the first dot gets the
   * chosen background, and the dots are added to the container in page order.
   */
  private void initImageViews() {
    for (int i = 0; i < pageCount; i++) {
      ImageView imageView = new ImageView(this);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(10, 0, 10, 0);
      imageView.setLayoutParams(layoutParams);
      imageViews[i] = imageView;
      if (i == 0) {
        imageViews[i].setBackgroundResource(R.mipmap.banner_icon_chosen);
      } else {
        imageViews[i].setBackgroundResource(R.mipmap.banner_icon_unchosen);
      }
      guideLlDocGuide.addView(imageViews[i]);
    }
  }


  /**
   * Any message delivered here leaves the guide; the last-page click removes pending what-0
   * messages first, so the navigation does not run a second time.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      toMainActivity();
    }
  };

  private class MyViewPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
      return imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // The page objects are the ImageViews themselves, so this identity check matches each view
      // to the key that instantiateItem returned.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      ImageView imageView = imageViewList.get(position);
      // Only the third page (index 2) gets a click listener, which makes tapping the final image
      // leave the guide.
      if (position == 2) {
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (null != handler) {
              handler.removeMessages(0);
            }
            toMainActivity();
          }
        });
      }
      // Adds the cached view to the container; destroyItem removes it, so the same instance can be
      // added again when the page comes back.
      container.addView(imageView);
      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }

  @OnClick(R.id.guide_next)
  public void onViewClicked() {
    toMainActivity();
  }

  private void toMainActivity() {
    // Marks the guide as seen before choosing where to go, so the flag is stored whichever screen
    // follows.
    SharedPreferencesUtils.setNoFirstIn();
    if (SharedPreferencesUtils.getLoginState()) {
      startActivity(new Intent(GuideActivity.this, MainActivity.class));
    } else {
      LoginActivity.startActivityForRes(this, 0);
    }
    // Finishes the guide so that pressing back on the next screen does not return to it.
    finish();
  }
}
