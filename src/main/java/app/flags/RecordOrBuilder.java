/*
 * Declares read-only accessors for a record of thirty-three long metrics, numbered 01 to 33, and
 * three strings: a label, a title and a source. The string getters sit between the metric getters
 * without marking any grouping.
 */
package app.flags;

public interface RecordOrBuilder {
    long getMetric01();

    long getMetric02();

    long getMetric03();

    long getMetric04();

    long getMetric05();

    long getMetric06();

    long getMetric07();

    long getMetric08();

    long getMetric09();

    long getMetric10();

    String getLabel();

    long getMetric11();

    long getMetric12();

    long getMetric13();

    long getMetric14();

    long getMetric15();

    long getMetric16();

    long getMetric17();

    String getTitle();

    long getMetric18();

    long getMetric19();

    long getMetric20();

    long getMetric21();

    long getMetric22();

    long getMetric23();

    long getMetric24();

    long getMetric25();

    long getMetric26();

    long getMetric27();

    String getSource();

    long getMetric28();

    long getMetric29();

    long getMetric30();

    long getMetric31();

    long getMetric32();

    long getMetric33();
}
