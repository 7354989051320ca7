/*
 * Pairs a class with an object, both set once in the constructor and only read back afterwards;
 * nothing here checks that the object belongs to that class.
 */
package com.ec.ke.shen;

class FinderTarget {

    private final Class<?> targetClass;
    private final Object targetObject;

    FinderTarget(Class<?> targetClass, Object targetObject) {
        this.targetClass = targetClass;
        this.targetObject = targetObject;
    }

    Class<?> getTargetClass() {
        return targetClass;
    }

    Object getTargetObject() {
        return targetObject;
    }
}
