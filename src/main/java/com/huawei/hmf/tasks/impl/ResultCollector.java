package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class ResultCollector implements Continuation<Void, List<Object>> {
    public Collection tasks;

    /**
     * Ignores its argument and calls getResult() on each task in iteration order; an empty collection
     * yields an empty list.
     */
    @Override
    public final List<Object> then(Task task) {
        ArrayList<Object> results = new ArrayList<>();
        Iterator iterator = this.tasks.iterator();

        while (iterator.hasNext()) {
            Task current = (Task) iterator.next();
            results.add(current.getResult());
        }

        return results;
    }
}
