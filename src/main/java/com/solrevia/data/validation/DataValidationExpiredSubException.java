/*
 * Unpaid-subscription message: the class name is inserted now, and a literal %s is left for
 * getFormattedMessage to replace with the deletion date.
 */
package com.solrevia.data.validation;

public class DataValidationExpiredSubException extends DataValidationExpiredException {
    private static final long serialVersionUID = 1L;

    public DataValidationExpiredSubException(String className, long deletedDate) {
        super(String.format("Подписка на класс «%s» не была оплачена. Данные класса будут доступны до %s, после чего класс будет удален.\n\n" +
                "Для того чтобы продолжить пользоваться классом, приобретите подписку.", className, "%s"), deletedDate);
    }
}
