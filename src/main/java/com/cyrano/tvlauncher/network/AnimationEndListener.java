/*
 * Shows one settings tile's background image once that tile's scale-up animation finishes.
 * SettingsFragment attaches a new instance on each focus gain and hides the same background again
 * when focus is lost.
 */
package com.cyrano.tvlauncher.network;

import android.view.View;
import android.view.animation.Animation;

final class AnimationEndListener
  implements Animation.AnimationListener
{
  final SettingsFragment fragment;
  final int index;
  
  AnimationEndListener(SettingsFragment paramSettingsFragment, int paramInt)
  {
    this.fragment = paramSettingsFragment;
    this.index = paramInt;
  }
  
  public final void onAnimationEnd(Animation paramAnimation)
  {
    this.fragment.backgrounds[this.index].setVisibility(View.VISIBLE);
  }
  
  public final void onAnimationRepeat(Animation paramAnimation) {}
  
  public final void onAnimationStart(Animation paramAnimation) {}
}
