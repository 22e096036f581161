/*
 * Callback pair for a confirm step, with one method called for a yes answer and one for a no
 * answer.
 */
package com.ixletro.calendar2015.interfaces;

public interface IExitActionInterface {

    public void actionYes();

    public void actionNo();
}
