/*
 * Generic model base that holds the presenter passed at construction in a public field, through
 * which subclasses call back into it.
 */
package com.welmetec.zhns.base;

/**************************
 * @Package: com.welmetec.zhns.base
 **************************/
public abstract class BaseModel<IP> {


    protected final String className = getClass().getSimpleName();

    public IP presenter;

    public BaseModel(IP presenter){
        this.presenter=presenter;
    }

}
