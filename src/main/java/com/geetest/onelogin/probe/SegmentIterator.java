package com.geetest.onelogin.probe;

import java.util.Iterator;

class SegmentIterator implements Iterator {

    Segment head;
    Segment cursor;

    public SegmentIterator() {
        head = cursor = new Segment("root");
    }

    @Override
    public boolean hasNext() {
        return cursor != null && cursor.next != null;
    }

    @Override
    public Object next() {
        return advance();
    }

    /**
     * 添加元素
     */
    public void append(Segment segment) {
        if (head == null) {
            head = segment;
        } else {
            Segment p = head;
            while (p.next != null) {
                p = p.next;
            }
            p.next = segment;
        }
    }


    /**
     * 游标前进
     */
    public Segment advance() {
        if (cursor == null || cursor.next == null) {
            return null;
        }
        cursor = cursor.next;
        return cursor;
    }

    /**
     * 重置游标
     */
    public void rewind() {
        cursor = head;
    }
}
