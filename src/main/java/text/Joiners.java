package text;

import java.util.StringJoiner;

public abstract class Joiners {

    /**
     * 根据prefix+分隔符+suffix的规则，生成StringJoiner
     *
     * @param delimiter 分隔符
     * @param prefix    前缀
     * @param suffix    后缀
     * @return StringJoiner对象
     */
    public static StringJoiner getStringJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        // Null arguments throw NullPointerException; with nothing added, toString() returns just
        // prefix plus suffix.
        return new StringJoiner(delimiter, prefix, suffix);
    }

}
