package com.geetest.onelogin.probe;

/** Stand-in for an internal of the Geetest OneLogin SDK (not served): a node of SegmentIterator's list. */
class Segment {
    Segment next;
    final String text;

    Segment(String text) {
        this.text = text;
    }
}
